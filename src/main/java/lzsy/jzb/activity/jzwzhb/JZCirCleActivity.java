package lzsy.jzb.activity.jzwzhb;

/**
 * Holds the region picked in QYXZActivity.
 */
public class JZCirCleActivity {

    /**
     * Index of the chosen region in R.array.value_ser_sel, which lists the provinces in the order
     * of ApiContent.jzwquyu. 0 until a region is picked.
     */
    public static int CURRENCITY = 0;
}
