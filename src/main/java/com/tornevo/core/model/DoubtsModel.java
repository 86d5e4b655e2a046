package com.tornevo.core.model;

/** A doubt as the live database keeps it; doubtId is its key there, approvalFlag 0 while it is open. */
public class DoubtsModel {
    public String doubtId;
    /**
     * An unfilled model also reads 0 here, so it counts as open.
     */
    public int approvalFlag;
}
