/*
 * Declares the two sides of the transaction-history screen: a presenter that fetches history and
 * supplies the user token, and a view that shows an error, a loading message or the pager.
 */
package com.veltabex.thestarmobile.ui.profile.transactionhistory;

import com.veltabex.thestarmobile.network.model.transactionhistory.resp.GetTransactionResp;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

public interface TransactionHistoryContract {
    interface Presenter extends PresenterLifecycle {

        void getTransactionHistory();

        String getUserToken();
    }

    interface View2 extends BaseView<Presenter> {
        void setError(String msg);

        void setLoading(String msg);

        void setViewPager(GetTransactionResp resp);
    }
}
