/*
 * Describes one replace operation for a patch request body; Gson writes it out as op, path and
 * value.
 */
package ie.priralio.dispatchit.data.api.model;

import com.google.gson.annotations.SerializedName;

// {"op":"replace","path":"/property_name","value":"new value"}
public class PatchModel {

  @SerializedName("op") private String operation = "replace";
  @SerializedName("path") private String path;
  @SerializedName("value") private Object value;

  public PatchModel(String path, Object value) {
    // A leading slash is added, so callers pass a bare property name such as "name", which gives
    // "/name".
    this.path = "/" + path;
    this.value = value;
  }
}
