package com.tornevo.core.model;

import java.util.List;

/** A page of the store's products. */
public class ProductResponse {
    public List<Product> data;

    /** A product on sale: its title and price. */
    public static class Product {
        public String id;
        public String title;
        /**
         * The price is text as sent, so parse it before doing any arithmetic.
         */
        public String price;
    }
}
