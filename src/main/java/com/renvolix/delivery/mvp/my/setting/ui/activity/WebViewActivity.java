/*
 * Shows one agreement page as HTML fetched by the presenter. initData picks the title from the
 * "type" extra, turns on JavaScript and UTF-8 text, injects the presenter and asks it for the
 * agreement of that type. The presenter answers through getAgreement, which loads the returned
 * HTML into the WebView.
 */
package com.renvolix.delivery.mvp.my.setting.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.my.setting.contract.AgreementContract;
import com.renvolix.delivery.mvp.my.setting.di.component.DaggerAgreementComponent;
import com.renvolix.delivery.mvp.my.setting.di.module.AgreementModule;
import com.renvolix.delivery.mvp.my.setting.presenter.AgreementPresenter;

/**
 * 说明: 协议页面, the "type" extra picks the page: 0 company, 1 user agreement, 2 privacy agreement.
 */
public class WebViewActivity extends BaseActivity<AgreementPresenter> implements AgreementContract.View {
    @BindView(R.id.id_web_view)
    WebView mWebView;

    private int type;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_web_view);
    }

    @Override
    protected void initData() {
        // A missing extra falls back to 0, and any value other than 1 or 2 also gets the company
        // title.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            setHeaterTitle(getString(R.string.user_agreement));
        } else if (type == 2) {
            setHeaterTitle(getString(R.string.user_private_agreement));
        } else {
            setHeaterTitle(getString(R.string.company_info));
        }
        WebSettings ws = mWebView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDefaultTextEncodingName("utf-8");
        // Must come before the next line, since mPresenter is set only by this inject.
        DaggerAgreementComponent.builder().appComponent(appComponent).agreementModule(new AgreementModule(this)).build().inject(this);
        // The type is sent as a string: 2 becomes "2".
        mPresenter.getAgreement(String.valueOf(type));
    }

    /**
     * The agreement text is html, shown as it is.
     */
    @Override
    public void getAgreement(String type) {
        // The parameter named type holds the HTML text, and the null base URL leaves relative
        // links without a base.
        mWebView.loadDataWithBaseURL(null, type, "text/html", "utf-8", null);
    }
}
