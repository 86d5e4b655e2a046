package com.tornevo.core.model;

import com.google.gson.annotations.SerializedName;

/** A payment QR code the backend made for an order: the address of its image. */
public class CreateQRCodeResponseModel {
    public String message;
    /**
     * The image address arrives under the JSON key data.
     */
    @SerializedName("data")
    public String qrCodeUrl;
}
