/*
 * Lets the user pick a Bluetooth printer, connect through the shared PrintfManager singleton, and
 * print the document described by the PrintHelpEntity passed in the intent. initData injects the
 * presenter, reads the entity, asks for Bluetooth permissions and requests the sign setting. Only
 * a full grant runs startBlueList, which builds the list from bonded devices, starts discovery
 * when no printer is connected, and registers a receiver that appends newly found devices. "Next"
 * prints according to fromType and reports a print count to the presenter; "last" opens the screen
 * that fromType maps to and finishes. The callback and receiver are removed in onDestroy only when
 * printfManager was created.
 */
package com.renvolix.delivery.mvp.print;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvolix.delivery.R;
import com.renvolix.delivery.SharePreUtils.SpUtil;
import com.renvolix.delivery.base.BasePrintActivity;
import com.renvolix.delivery.http.entity.DisSettingEntity;
import com.renvolix.delivery.mvp.backMoney.ui.activity.ReckoningResultActivity;
import com.renvolix.delivery.mvp.my.entity.PreStoreManageEntity;
import com.renvolix.delivery.mvp.my.receipt.ReceiptDetailActivity;
import com.renvolix.delivery.mvp.my.restaurant.entity.DelOrderPrintEntity;
import com.renvolix.delivery.mvp.my.restaurant.ui.activity.DelOrderListActivity;
import com.renvolix.delivery.mvp.outorder.adapter.BlueListViewAdapter;
import com.renvolix.delivery.mvp.outorder.contract.PrintPreviewContract;
import com.renvolix.delivery.mvp.outorder.di.component.DaggerPrintPreviewComponent;
import com.renvolix.delivery.mvp.outorder.di.module.PrintPreviewModule;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.DeliveryReceiptPrintEntity;
import com.renvolix.delivery.mvp.outorder.entity.PrintBean;
import com.renvolix.delivery.mvp.outorder.entity.SignSettingEntity;
import com.renvolix.delivery.mvp.outorder.entity.SimpleOrderPreEntity;
import com.renvolix.delivery.mvp.outorder.presenter.PrintPreviewPresenter;
import com.renvolix.delivery.mvp.outorder.ui.activity.DeliveryOrderDetailActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.DrawbackActivity;
import com.renvolix.delivery.mvp.outorder.ui.activity.SelectRestActivity;
import com.renvolix.delivery.mvp.settlement.entity.ReceiptPrintEntity;
import com.renvolix.delivery.mvp.settlement.entity.SettlementPrintEntity;
import com.renvolix.delivery.mvp.settlement.ui.activity.SettlementOrderDetailActivity;
import com.renvolix.delivery.mvp.settlement.ui.activity.newcollection.CollectionResultActivity;
import com.renvolix.delivery.util.ToastUtils;
import com.renvolix.delivery.view.PrintDeviceEditPopupWindow;
import com.renvolix.delivery.view.UniversalLoadingView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 功能：打印蓝牙设备选择页面
 */

public class PrintfBlueListActivity extends BasePrintActivity<PrintPreviewPresenter> implements PrintPreviewContract.View {
    private static final int REQUEST_CODE_PERMISSION = 1;
    //请求码
    private static int REQUEST_ENABLE_BT = 2;
    /**
     * Tracks the selected row, whose state the connect callback and the disconnect popup update.
     */
    private BlueListViewAdapter mListAdapter;
    private BluetoothAdapter mBluetoothAdapter = null;
    @BindView(R.id.page_container)
    View parentView;
    @BindView(R.id.id_tv_search)
    TextView mTvSearch;
    @BindView(R.id.id_recyclerView)
    RecyclerView mDeviceRecycleView;
    /**
     * Backs the adapter by shared reference, so additions appear after notifyDataSetChanged; it is
     * created in initListAdapter before initBluePrint fills it.
     */
    private List<PrintBean> mBluetoothDevicesDatas;
    /**
     * Devices already listed, from bonding or discovery; judge checks it so a device shows only
     * once.
     */
    private List<BluetoothDevice> alreadyBlueList;
    /**
     * Stays null until all Bluetooth permissions are granted; onClick and onDestroy test for null
     * because of this.
     */
    private PrintfManager printfManager;
    @BindView(R.id.loadingView)
    UniversalLoadingView mLoadingView;
    @BindView(R.id.cjh_header_left_back)
    LinearLayout llBack;
    private PrintDeviceEditPopupWindow printDeviceEditPopupWindow;
    /**
     * Read from the "PrintHelpEntity" extra. Callers must supply it, because startPrintDetail and
     * completePrint dereference it without a null check. It is also sent back in most return
     * intents.
     */
    private PrintHelpEntity printHelpEntity;

    @Override
    protected void createView(Bundle savedInstanceState) {
        this.setContentView(R.layout.layout_print_list);
    }

    @Override
    protected void initData() {
        DaggerPrintPreviewComponent.builder()
                .appComponent(appComponent)
                .printPreviewModule(new PrintPreviewModule(this))
                .build()
                .inject(this);

        TextView tv_title = (TextView) findViewById(R.id.cjh_header_title);
        tv_title.setText(R.string.print_device);

        printHelpEntity = (PrintHelpEntity) getIntent().getSerializableExtra("PrintHelpEntity");

        llBack.setOnClickListener(v -> finish());

        // The request is asynchronous, so the list, the adapter and printfManager are set up later
        // in the callback, not here.
        checkPermiss();

        // Requested whatever the permission outcome; the reply arrives in getSignSetting.
        mPresenter.getSignSetting();
    }

    private void checkPermiss() {
        XXPermissions.with(mContext)
                .permission(Permission.Group.BLUETOOTH)
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // With partial grants nothing is initialised, so the list stays empty and
                        // printfManager stays null.
                        if (!all) {
                            return;
                        }
                        //初始化视图
                        startBlueList();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // never means the permission was denied permanently, so the system dialog
                        // cannot be shown again.
                        if (never) {
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtils.toastMessage(mContext, "获取蓝牙权限失败");
                        }
                    }
                });
    }

    /**
     * Order matters: initListAdapter creates the data list that initBluePrint fills, initBluePrint
     * creates printfManager and mBluetoothAdapter before isConnect and startBlue use them, and the
     * receiver is registered last, once alreadyBlueList exists.
     */
    private void startBlueList() {
        initListAdapter();
        init();
        initBluePrint();
        // The singleton can keep a connection from an earlier screen; in that case no scan starts
        // on entry.
        if (!printfManager.isConnect()) {
            startBlue();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // This is the only registration, so onDestroy unregisters only when printfManager is
        // non-null.
        registerReceiver(mReceiver, filter);

    }

    private void initListAdapter() {
        mBluetoothDevicesDatas = new ArrayList<>();
        mListAdapter = new BlueListViewAdapter(this, mBluetoothDevicesDatas);
        mListAdapter.setOnItemClickListener(new BlueListViewAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, PrintBean pos, BlueListViewAdapter.ItemViewHolder holder) {
                // The platform advises cancelling discovery before opening a connection, because
                // an active scan slows it down.
                stopDiscovery();
                printfManager.openPrinter(pos.getBluetoothDevice());
            }

            @Override
            public void onMoreClick(String printName, boolean canCancel) {
                // canCancel comes from the row and tells the popup whether this printer is
                // connected and can be disconnected.
                initPopup(printName, canCancel);
            }
        });
        mDeviceRecycleView.setAdapter(mListAdapter);
    }

    /**
     * 停止蓝牙的搜索
     */
    private void stopDiscovery() {
        if (mBluetoothAdapter != null && mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.cancelDiscovery();
        }
    }

    private void init() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mDeviceRecycleView.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Can only be triggered after initBluePrint has run (a few lines later), so
        // mBluetoothAdapter is set by the time of a reload.
        mLoadingView.setOnReloadListener(new UniversalLoadingView.ReloadListener() {
            @Override
            public void reload() {
                //刷新加载
                mBluetoothAdapter.startDiscovery();
            }
        });
    }

    private void initBluePrint() {
        printfManager = PrintfManager.getInstance();
        // The singleton keeps one callback, so this replaces any earlier one. Success sets the
        // selected row to state 3 and failure to state 2; initPopup resets it to 0.
        printfManager.setConnectCallBack(new PrintfManager.ConnectCallBack() {
            @Override
            public void success() {
                if (mListAdapter.getSelectBean() != null) {
                    mListAdapter.getSelectBean().setState(3);
                    mListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void fail() {
                if (mListAdapter.getSelectBean() != null) {
                    mListAdapter.getSelectBean().setState(2);
                    mListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void disConnect() {

            }
        });
        alreadyBlueList = new ArrayList();
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        // Bonded devices are listed first. If there are none, the tip points the user to the
        // search button.
        if (pairedDevices != null && pairedDevices.size() > 0) {
            for (BluetoothDevice bluetoothDevice : pairedDevices) {
                if (judge(bluetoothDevice, alreadyBlueList)) continue;
                alreadyBlueList.add(bluetoothDevice);
                PrintBean device = new PrintBean();
                device.setBluetoothDevice(bluetoothDevice);
                // A device without a name is shown by its MAC address, so no row is blank.
                if (TextUtils.isEmpty(bluetoothDevice.getName())) {
                    device.setDeviceName(bluetoothDevice.getAddress());
                } else {
                    device.setDeviceName(bluetoothDevice.getName());
                }
                device.setDeviceAddress(bluetoothDevice.getAddress());
                mBluetoothDevicesDatas.add(device);
            }
            // Called once after the loop rather than per device.
            updateList();
        } else {
            mLoadingView.setEmptyTip("没有匹配的设备\n可点击搜索按钮搜索附近设备");
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        }
    }

    /**
     * Refreshes rows, then hides the loading view if at least one device is listed; otherwise it
     * shows the empty tip.
     */
    private void updateList() {
        mListAdapter.notifyDataSetChanged();
        if (mBluetoothDevicesDatas != null && mBluetoothDevicesDatas.size() != 0) {
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
        } else {
            mLoadingView.setEmptyTip("没有匹配的设备");
            mLoadingView.postLoadState(UniversalLoadingView.State.LOADING_EMPTY);
        }
    }

    @Override
    protected void onDestroy() {
        // Discovery runs on the whole adapter and would keep going after this screen closes if it
        // were not cancelled.
        stopDiscovery();
        // 只有授权后才注册了广播和连接回调
        if (printfManager != null) {
            unregisterReceiver(mReceiver);
            // Clearing the callback stops the singleton from calling back into a destroyed
            // activity.
            printfManager.setConnectCallBack(null);
        }
        super.onDestroy();
    }

    /**
     * Every broadcast, including DISCOVERY_STARTED, hides the loading view. Found devices get the
     * same naming and de-duplication as bonded ones, and the end of discovery resets the search
     * button.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            mLoadingView.postLoadState(UniversalLoadingView.State.GONE);
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // judge also rejects a missing EXTRA_DEVICE, because a null device counts as
                // already listed.
                if (judge(device, alreadyBlueList)) return;
                alreadyBlueList.add(device);
                PrintBean blueBean = new PrintBean();
                blueBean.setBluetoothDevice(device);
                if (TextUtils.isEmpty(device.getName())) {
                    blueBean.setDeviceName(device.getAddress());
                } else {
                    blueBean.setDeviceName(device.getName());
                }
                blueBean.setDeviceAddress(device.getAddress());
                mBluetoothDevicesDatas.add(blueBean);
                //更新列表
                updateList();
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                //代表搜索结束了
                stopSearchBlue();
            }
        }
    };

    /**
     * id_to_last returns to the calling flow, id_to_next prints only over a live connection, and
     * id_tv_search toggles scanning.
     */
    @OnClick({R.id.id_to_last, R.id.id_to_next, R.id.id_tv_search})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_to_last:
                completePrint();
                break;
            case R.id.id_to_next:
                if (printfManager != null && printfManager.isConnect()) {
                    startPrintDetail();
                } else {
                    ToastUtils.alertMessage(this, "请选择打印设备");
                }
                break;
            case R.id.id_tv_search:
                // The button text is the scan state: startSearchBlue sets 停止 and stopSearchBlue
                // sets 搜索.
                if (mTvSearch.getText().toString().equals("搜索")) {
                    startBlue();
                } else {
                    stopSearchBlue();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shows a non-cancelable loading dialog that is dismissed after a fixed 3000 ms, whatever the
     * print outcome. It then formats the document for fromType with PrintsDetailsManager, sends
     * it, and reports the print through printTimes using the matching order id.
     */
    private void startPrintDetail() {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("打印中")
                .create(false);
        dialog.show();
        parentView.postDelayed(dialog::dismiss, 3000);
        // Example: fromType 1 (DELIVERY_RECEIPT) uses loadDeliveryReceiptData but reports
        // getReceiptOrderId, not getDeliveryOrderId. BILL reports no print count.
        switch (printHelpEntity.getFromType()) {
            case PrintStatusHelper.RECEIPT:
            case PrintStatusHelper.RECKONING:
            case PrintStatusHelper.COLLECTION:
                printfManager.printDetail(PrintsDetailsManager.loadReceiptData(PrintfBlueListActivity.this, printHelpEntity.getReceiptPreviewEntity()));
                mPresenter.printTimes(printHelpEntity.getReceiptOrderId());
                break;
            case PrintStatusHelper.RECEIPT_ORDER:
                printfManager.printDetail(PrintsDetailsManager.loadReceiptData(PrintfBlueListActivity.this, printHelpEntity.getReceiptPreviewEntity()));
                mPresenter.printTimes(printHelpEntity.getReceiptOrderId());
                break;
            case PrintStatusHelper.DELIVERY:
            case PrintStatusHelper.DELIVERY_ORDER:
                //配送单打印
                printfManager.printDetail(PrintsDetailsManager.loadDeliveryData(this, printHelpEntity.getDeliveryPrintEntity()));
                mPresenter.printTimes(printHelpEntity.getDeliveryOrderId());
                break;
            case PrintStatusHelper.DELIVERY_SETTLEMENT:
            case PrintStatusHelper.SETTLEMENT:
                printfManager.printDetail(PrintsDetailsManager.loadSettlementData(PrintfBlueListActivity.this, printHelpEntity.getSettlementDetailEntity()));
                mPresenter.printTimes(printHelpEntity.getSettlementOrderId());
                break;
            case PrintStatusHelper.SETTLEMENT_ORDER:
                printfManager.printDetail(PrintsDetailsManager.loadSettlementData(PrintfBlueListActivity.this, printHelpEntity.getSettlementDetailEntity()));
                mPresenter.printTimes(printHelpEntity.getSettlementOrderId());
                break;
            case PrintStatusHelper.BILL:
                if (printHelpEntity.isSimple()) {
                    printfManager.printDetail(PrintsDetailsManager.loadSimpleOrder(PrintfBlueListActivity.this, printHelpEntity.getSimplePrintEntity()));
                } else {
                    printfManager.printDetail(PrintsDetailsManager.loadDelOrderData(PrintfBlueListActivity.this, printHelpEntity.getDelOrderPrintEntity()));
                }
                break;
            case PrintStatusHelper.DCPD:
                // DCPD goes through the inherited one-argument startPrintDetail instead of
                // printfManager.printDetail, and reports no print count.
                startPrintDetail(PrintsDetailsManager.loadDCPDSign(mContext, printHelpEntity.getPreStoreManageEntity()));
                break;
            case PrintStatusHelper.DELIVERY_RECEIPT:
                printfManager.printDetail(PrintsDetailsManager.loadDeliveryReceiptData(PrintfBlueListActivity.this, printHelpEntity.getDeliveryReceiptPrintEntity()));
                mPresenter.printTimes(printHelpEntity.getReceiptOrderId());
                break;
            default:
                // Reached for 8, 9, SK_PREVIEW or any unknown code; the 3 s dialog still shows.
                ToastUtils.toastMessage(this, "参数异常，无法打印");
                break;
        }
    }

    /**
     * Opens the screen that fromType maps to, usually passing printHelpEntity back, and then
     * always finishes. DCPD, SK_PREVIEW and unknown codes have no case, so they only finish.
     */
    private void completePrint() {
        switch (printHelpEntity.getFromType()) {
            case PrintStatusHelper.RECEIPT:
                if (printHelpEntity.getDrawbackCompleteEntity() != null) {
                    //回到退款完成页面
                    Intent intent = new Intent(this, DrawbackActivity.class);
                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                } else {
                    //回到单据详情
                    Intent intent = new Intent(this, ReceiptDetailActivity.class);
                    intent.putExtra("id", printHelpEntity.getReceiptOrderId());
                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                }
                break;
            case PrintStatusHelper.RECEIPT_ORDER:
                //回到单据详情
                Intent intent = new Intent(this, ReceiptDetailActivity.class);
                intent.putExtra("id", printHelpEntity.getReceiptOrderId());
                startActivity(intent);
                break;
            case PrintStatusHelper.DELIVERY:
            case PrintStatusHelper.DELIVERY_RECEIPT:
            case PrintStatusHelper.DELIVERY_SETTLEMENT:
                // isUpdate is checked before the drawback entity, so an update returns to the
                // order detail even when a refund is attached.
                if (printHelpEntity.isUpdate()) {
                    intent = new Intent(this, DeliveryOrderDetailActivity.class);
                    intent.putExtra("deliveryOrderId", printHelpEntity.getDeliveryOrderId());
                    intent.putExtra("outOrderId", printHelpEntity.getOutOrderId());
                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                } else if (printHelpEntity.getDrawbackCompleteEntity() != null) {
                    //回到退款完成页面
                    intent = new Intent(this, DrawbackActivity.class);
                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, SelectRestActivity.class);
                    intent.putExtra("id", printHelpEntity.getOutOrderId());
                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                    // Slides the new screen in from the left so the step reads as going back.
                    overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
                }
                break;

            case PrintStatusHelper.SETTLEMENT:
                if (printHelpEntity.getDrawbackCompleteEntity() != null) {
                    //回到退款完成页面
                    intent = new Intent(this, DrawbackActivity.class);
                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                } else {
                    intent = new Intent(this, SettlementOrderDetailActivity.class);
                    intent.putExtra("id", printHelpEntity.getSettlementOrderId());
                    intent.putExtra("PrintHelpEntity", printHelpEntity);
                    startActivity(intent);
                }
                break;
            case PrintStatusHelper.SETTLEMENT_ORDER:
                intent = new Intent(this, SettlementOrderDetailActivity.class);
                intent.putExtra("id", printHelpEntity.getSettlementOrderId());
                startActivity(intent);
                break;
            case PrintStatusHelper.BILL:
                intent = new Intent(this, DelOrderListActivity.class);
                intent.putExtra("ResId", printHelpEntity.getResId());
                startActivity(intent);
                break;
            case PrintStatusHelper.RECKONING:
                intent = new Intent(this, ReckoningResultActivity.class);
                // The cast stores the extra as a long rather than an int; Intent's typed getters
                // do not convert between the two.
                intent.putExtra("SkOrderId", (long) printHelpEntity.getReceiptOrderId());
                intent.putExtra("NeedBackHome", true);
                startActivity(intent);
                break;
            case PrintStatusHelper.COLLECTION:
                intent = new Intent(this, CollectionResultActivity.class);
                intent.putExtra("skId", printHelpEntity.getSkId());
                intent.putExtra("restId", printHelpEntity.getResId());
                intent.putExtra("NeedBackHome", true);
                startActivity(intent);
                break;
        }
        // Runs after every branch, including when no case matched.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // If the user declines to enable Bluetooth, nothing starts and the search button keeps its
        // text.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_OK) {
            startSearchBlue();
        }
    }

    /**
     * Returns true when the device should be skipped: it is null, or it is already listed.
     * contains relies on BluetoothDevice.equals, which compares addresses.
     */
    private boolean judge(BluetoothDevice device, List<BluetoothDevice> alreadyBlueList) {
        boolean judge = false;
        if (device == null) return true;
        // Prevent repeated lookups
        if (alreadyBlueList.contains(device)) return true;
        return judge;
    }

    /**
     * When Bluetooth is off or missing, the user is asked to enable it, and discovery starts later
     * in onActivityResult instead of here.
     */
    private void startBlue() {
        //如果蓝牙未开启，请求开启
        if (mBluetoothAdapter == null || !mBluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
        } else {
            startSearchBlue();
        }
    }

    private void startSearchBlue() {
        // The text changes before the discovering check, so it reads 停止 even if a scan was already
        // running.
        mTvSearch.setText("停止");
        if (null != mBluetoothAdapter && !mBluetoothAdapter.isDiscovering()) {
            mBluetoothAdapter.startDiscovery();
        }
    }

    private void stopSearchBlue() {
        mTvSearch.setText("搜索");
        // Cancelling again when the DISCOVERY_FINISHED broadcast arrives does no harm, because
        // this method can run twice.
        if (mBluetoothAdapter != null)
            mBluetoothAdapter.cancelDiscovery();
    }

    /**
     * Disconnect popup. If canCel is false, this printer is not connected and only a toast shows.
     * If it is true, the selected row is reset to state 0, the selection is cleared and the shared
     * manager disconnects; this path expects getSelectBean to be non-null. The popup closes in
     * either case.
     */
    private void initPopup(String name, boolean canCel) {
        printDeviceEditPopupWindow = new PrintDeviceEditPopupWindow(this, name, parentView, new PrintDeviceEditPopupWindow.onItemClick() {
            @Override
            public void onEditClick() {
                if (!canCel) {
                    ToastUtils.toastMessage(PrintfBlueListActivity.this, "并未与" + name + "匹配，无需断开");
                } else {
                    mListAdapter.getSelectBean().setState(0);
                    mListAdapter.clearSelectBean();
                    mListAdapter.notifyDataSetChanged();
                    printfManager.disConnect("");
                }
                printDeviceEditPopupWindow.dismiss();
            }

            @Override
            public void onDeleteClick() {

            }
        });
        printDeviceEditPopupWindow.showPopupWindow(parentView);
    }

    /**
     * These preview callbacks belong to the shared contract; this screen only requests the sign
     * setting, so they stay empty.
     */
    @Override
    public void getBillPicPreview(DelOrderPrintEntity entity) {

    }

    @Override
    public void getDeliveryPreview(boolean isSuccess, DeliveryPrintEntity entity) {

    }

    @Override
    public void getDeliveryReceiptPreview(boolean isSuccess, DeliveryReceiptPrintEntity entity) {

    }

    @Override
    public void getReceiptPreview(boolean isSuccess, ReceiptPrintEntity entity) {

    }

    @Override
    public void getSimpleOrderPreview(SimpleOrderPreEntity entity) {

    }

    @Override
    public void getSettlementPreview(boolean isSuccess, SettlementPrintEntity entity) {

    }

    @Override
    public void postDelOrderPreview(DelOrderPrintEntity entity) {

    }

    @Override
    public void postReckoningPreview(ReceiptPrintEntity entity) {

    }

    @Override
    public void preSign(boolean isSuccess, PreStoreManageEntity entity) {

    }

    @Override
    public void getSignSetting(boolean isSuccess, SignSettingEntity entity) {
        // The value is saved only on success with a non-null entity; otherwise any value already
        // stored under ENCODETYPE stays.
        if (isSuccess && entity != null) {
            SpUtil.put("ENCODETYPE", entity.getEncodeType());
        }
    }

    @Override
    public void getDisSetting(boolean isSuccess, DisSettingEntity entity) {

    }
}
