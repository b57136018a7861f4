/*
 * Holds the reply of the work-order validation call: a status string and, under errors, a list of
 * missing event types. Each missing event type carries ids, timestamps kept as strings, and
 * require_* flags held as long values.
 */
package ie.priralio.dispatchit.data.api.workorders;

import java.util.List;

public class ValidationResponse {
    public ValidationResponseErrors errors;
    public String status;

    /**
     * Wraps the error groups of the reply, and currently holds only the missing event types.
     */
    public static class ValidationResponseErrors {
        public List<MissingEventTypeError> missing_event_types;

        public ValidationResponseErrors() {
        }
    }

    public static class MissingEventTypeError {
        public long company_id;
        public String created_at;
        public String code;
        public long require_note;
        public long require_name;
        public long status_id;
        public String updated_at;
        public long require_image;
        public String workorder_id;
        public long require_signature;
        public long id;
        public long system;


        public MissingEventTypeError() {
        }
    }

}
