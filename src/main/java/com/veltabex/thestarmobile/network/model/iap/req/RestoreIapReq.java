/*
 * Bundles the values for restoring an in-app purchase: session token, product id, operating
 * system, transaction id and receipt. It has no Gson annotations and no toJson, so a reflective
 * serializer would use the Java field names, such as productId and transactionId, as keys.
 */
package com.veltabex.thestarmobile.network.model.iap.req;

public class RestoreIapReq {

    private String token;
    private String productId;
    private String os;
    private String transactionId;
    private String receipt;

    /**
     * Takes all five values in field order; setters may replace any of them afterwards.
     */
    public RestoreIapReq(String token, String productId, String os, String transactionId, String receipt) {
        this.token = token;
        this.productId = productId;
        this.os = os;
        this.transactionId = transactionId;
        this.receipt = receipt;
    }

    public String getOs() {
        return os;
    }

    public String getProductId() {
        return productId;
    }

    public String getReceipt() {
        return receipt;
    }

    public String getToken() {
        return token;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
