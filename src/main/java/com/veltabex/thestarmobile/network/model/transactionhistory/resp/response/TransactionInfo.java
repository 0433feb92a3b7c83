/*
 * One transaction record read from the history reply: amount, invoice link, order date and time,
 * order id, package name and description, payment method and status. Every field keeps the raw
 * string from the JSON, so amounts and dates must be parsed before any arithmetic or sorting.
 * Implementing Serializable allows Java serialization of a record, and every field is a String, so
 * no field prevents it.
 */
package com.veltabex.thestarmobile.network.model.transactionhistory.resp.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TransactionInfo
        implements Serializable
{
    @SerializedName("amount")
    private String amount;
    @SerializedName("invoice_link")
    private String invoiceLink;
    /**
     * Date and time come in separate keys, so both must be combined to order records by the moment
     * they happened.
     */
    @SerializedName("order_date")
    private String orderDate;
    @SerializedName("order_id")
    private String orderId;
    @SerializedName("order_time")
    private String orderTime;
    @SerializedName("package_desc")
    private String packageDesc;
    @SerializedName("package_name")
    private String packageName;
    @SerializedName("payment_method")
    private String paymentMethod;
    @SerializedName("status")
    private String status;

    public String getAmount()
    {
        return this.amount;
    }

    public String getInvoiceLink()
    {
        return this.invoiceLink;
    }

    public String getOrderDate()
    {
        return this.orderDate;
    }

    public String getOrderId()
    {
        return this.orderId;
    }

    public String getOrderTime()
    {
        return this.orderTime;
    }

    public String getPackageDesc()
    {
        return this.packageDesc;
    }

    public String getPackageName()
    {
        return this.packageName;
    }

    public String getPaymentMethod()
    {
        return this.paymentMethod;
    }

    public String getStatus()
    {
        return this.status;
    }
}
