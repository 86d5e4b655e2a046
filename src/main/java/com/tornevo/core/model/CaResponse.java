package com.tornevo.core.model;

import java.util.List;

/** Current-affairs items as the backend lists them. */
public class CaResponse {
    /**
     * This is null unless filled, so check it before iterating.
     */
    public List<CaModel> data;
}
