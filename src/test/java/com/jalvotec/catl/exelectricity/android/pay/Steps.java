package com.jalvotec.catl.exelectricity.android.pay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.jalvotec.catl.exelectricity.android.AppTest;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import org.robolectric.shadows.ShadowDialog;

/** Steps shared by the payment tests of this package. */
final class Steps {
    private Steps() {
    }

    /** The session AppTest.login stores, plus the hosts LoginModel registers in the same process at login. */
    static void login(String phone) {
        AppTest.login(phone);
        RetrofitUrlManager.getInstance().putDomain("domain", AppTest.server().domainUrl());
        RetrofitUrlManager.getInstance().putDomain("domain2", AppTest.server().domain2Url());
    }

    /** Waits until the activity starts another one and answers that intent. */
    static Intent started(Activity activity) {
        Intent[] next = new Intent[1];
        AppTest.waitFor(() -> (next[0] = AppTest.nextStarted(activity)) != null);
        return next[0];
    }

    /** Waits for a shown dialog holding a view with this id and answers it. */
    static Dialog dialogWith(int viewId) {
        Dialog[] found = new Dialog[1];
        AppTest.waitFor(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(viewId) != null) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The token of the stored session, for setting up server state outside the app. */
    static String token() {
        return com.jalvotec.catl.exelectricity.android.app.storage.MmkvHelper.getInstance().getMmkv().decodeString("token");
    }
}
