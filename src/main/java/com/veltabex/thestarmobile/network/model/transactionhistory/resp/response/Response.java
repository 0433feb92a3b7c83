package com.veltabex.thestarmobile.network.model.transactionhistory.resp.response;

import gooogle.hi.c;

import java.util.List;

/**
 * Transactions are split into three lists by platform. Any list never filled stays null, so check
 * each one before iterating.
 */
public class Response
{
    @c("android")
    private List<TransactionInfo> android;
    @c("ios")
    private List<TransactionInfo> ios;
    @c("web")
    private List<TransactionInfo> web;

    public List<TransactionInfo> getAndroid()
    {
        return this.android;
    }

    public List<TransactionInfo> getIos()
    {
        return this.ios;
    }

    public List<TransactionInfo> getWeb()
    {
        return this.web;
    }
}
