package com.tornevo.core.model;

/** The app's remote configuration: per-area settings. */
public class ConfigurationModel {
    /**
     * Any area may be null when the body omits it, so check before reading its fields.
     */
    public Course course;
    public Basic basic;
    public TestPass testPass;

    public static class Course {
        public String EXTERNAL_ZOOM_MEETING_ENABLED;
    }

    /** Payment settings; a flag is on when its value is "1". */
    public static class Basic {
        /**
         * Any value other than "1", null included, counts as off.
         */
        public String INTERESTED_PAYMENT_FLOW;
        public String SHOW_PAYMENT_FORM;
        public String HIDE_QR_PAYMENT;
        public String HIDE_OPTION_ONE;
        public String SHOW_OPTION_TWO;
        public String PAYMENT_RESTRICTED;
        public String DISCOUNT_ENABLED;
        /**
         * This is not a flag, although it sits among them. It holds a key rather than "0" or "1".
         */
        public String RAZORPAY_KEY;
        /** The backend client's DNS: its own lookup when "1", keeping only IPv4 addresses when "1". */
        public String RETROFIT_DNS_ENABLED;
        public String RETROFIT_IPV4_FILTERED;

        /**
         * Only these two flags have getters; the other settings are read as fields.
         */
        public String getRETROFIT_DNS_ENABLED() {
            return RETROFIT_DNS_ENABLED;
        }

        public String getRETROFIT_IPV4_FILTERED() {
            return RETROFIT_IPV4_FILTERED;
        }
    }

    /** The test pass offered with a purchase. */
    public static class TestPass {
        public String TEST_PASS_ENABLED;
        public String TEST_PASS_MANDATORY;
        public String TEST_PASS_RESTRICTED;
        /**
         * The price is a string like the flags, so parse it before doing arithmetic.
         */
        public String TEST_PASS_PRICE;
        public String TEST_PASS_IMAGE;
    }

    public Basic getBasic() {
        return basic;
    }

    public TestPass getTestPass() {
        return testPass;
    }
}
