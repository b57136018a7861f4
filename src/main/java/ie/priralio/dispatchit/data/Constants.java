package ie.priralio.dispatchit.data;

/**
 * App wide constants. The database constants are in RequeryConstants.
 */
public class Constants {

    /**
     * Placeholder item of streams where only the arrival of an item matters.
     */
    public static final Object IRRELEVANT = new Object();
    public static final Object IRRELEVANT_OBJECT = IRRELEVANT;

    public static final String COMMA = ",";
    public static final String COMMA_SPACE = ", ";

    /**
     * Latitude or longitude of an address that has no coordinates.
     */
    public static final double NO_LOCATION = 0;

    /**
     * Highest quantity an item can be given, inclusive.
     */
    public static final int WO_ITEM_QUANTITY_MAX = 99999;
}
