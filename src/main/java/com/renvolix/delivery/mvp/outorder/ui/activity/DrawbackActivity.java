/*
 * Shows the refund just submitted and leads on from it. initData reads the PrintHelpEntity extra
 * and fills in the restaurant image, the name and the three refund totals. The detail button opens
 * ReceiptDetailActivity with the receipt order id, flagged as a refund. Both the next button and
 * Back go through toNext, which picks the next screen from the entity's outOrderId.
 */
package com.renvolix.delivery.mvp.outorder.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.OnClick;
import com.bumptech.glide.Glide;
import com.renvolix.delivery.R;
import com.renvolix.delivery.base.BaseActivity;
import com.renvolix.delivery.mvp.home.ui.activity.HomeActivity;
import com.renvolix.delivery.mvp.my.receipt.ReceiptDetailActivity;
import com.renvolix.delivery.mvp.outorder.entity.DrawbackCompleteEntity;
import com.renvolix.delivery.mvp.print.PrintHelpEntity;
import com.renvolix.delivery.util.Utils;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

/**
 * Shown when a refund (an order whose amount is below zero) is submitted: the restaurant and the
 * refund totals of the PrintHelpEntity's DrawbackCompleteEntity. From here the refund receipt can
 * be opened, or the delivery goes on.
 */
public class DrawbackActivity extends BaseActivity {

    @BindView(R.id.id_restaurant_photo)
    QMUIRadiusImageView mRestImg;
    @BindView(R.id.id_rest_name)
    TextView mRestName;
    @BindView(R.id.id_all_price)
    TextView mAllPrice;
    @BindView(R.id.id_discount_price)
    TextView mDiscountPrice;
    @BindView(R.id.id_ss_price)
    TextView mSsPrice;
    private PrintHelpEntity printHelpEntity;

    @Override
    protected void createView(Bundle savedInstanceState) {
        setContentView(R.layout.layout_drawback_complete);
    }

    @Override
    protected void initData() {
        // The caller must put a PrintHelpEntity under this key, since every later step reads it.
        printHelpEntity = (PrintHelpEntity) getIntent().getSerializableExtra("PrintHelpEntity");
        Glide.with(mContext).load(printHelpEntity.getResHeadImg()).into(mRestImg);
        mRestName.setText(Utils.getRestName(printHelpEntity.getResName()));
        DrawbackCompleteEntity entity = printHelpEntity.getDrawbackCompleteEntity();
        // Without a refund entity, the three price views keep their layout text.
        if (entity != null) {
            // Written with String.valueOf, so no currency sign or rounding is added here.
            mAllPrice.setText(String.valueOf(entity.getAllPrice()));
            mDiscountPrice.setText(String.valueOf(entity.getDiscountPrice()));
            mSsPrice.setText(String.valueOf(entity.getSsPrice()));
        }
    }

    @OnClick({R.id.id_drawback_detail, R.id.id_to_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_drawback_detail:
                Intent intent = new Intent(mContext, ReceiptDetailActivity.class);
                intent.putExtra("id", printHelpEntity.getReceiptOrderId());
                // The drawback flag marks the opened receipt as the refund one.
                intent.putExtra("drawback", true);
                startActivity(intent);
                break;
            case R.id.id_to_next:
                toNext();
                break;
            default:
                break;
        }
    }

    /**
     * A refund made during a delivery goes back to choosing the next restaurant of that out order;
     * otherwise to the home screen.
     */
    private void toNext() {
        Intent intent = new Intent();
        // The null check comes first so the Integer is never unboxed when it is absent, and an id
        // of 0 or below counts as no out order. For example, outOrderId 57 opens
        // SelectRestActivity with id 57, while null or 0 goes to the home screen.
        if (printHelpEntity.getOutOrderId() != null && printHelpEntity.getOutOrderId() > 0) {
            intent.setClass(mContext, SelectRestActivity.class);
            intent.putExtra("id", printHelpEntity.getOutOrderId());
        } else {
            intent.setClass(mContext, HomeActivity.class);
        }
        startActivity(intent);
        // Finishes so this screen is not left under the next one.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back does not simply close this screen; it takes the same route as the next button.
        toNext();
    }
}
