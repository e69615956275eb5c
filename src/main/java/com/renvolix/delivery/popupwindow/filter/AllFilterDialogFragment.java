/*
 * Shows a right-side filter dialog whose fields depend on an integer flag from the arguments, and
 * hands the chosen filter back through a listener. initViews injects the presenter, reads "flag"
 * and an optional earlier "filter" entity, and fills the date or name fields from it. initData
 * asks the presenter for conditions, which come back in getAllFilter; formatData turns them into
 * the ConditionEntity groups shown in the RecyclerView. Date fields are filled by picker
 * activities whose results arrive in onActivityResult, or by an in-place wheel picker. On confirm,
 * getFilterResult reads the visible fields and each group's checked items into a new
 * AllFilterParamEntity.
 */
package com.renvolix.delivery.popupwindow.filter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renvolix.delivery.R;
import com.renvolix.delivery.mvp.dateView.CommonTimeActivity;
import com.renvolix.delivery.mvp.dateView.TimeSlotActivity;
import com.renvolix.delivery.mvp.my.adapter.AllFilterAdapter;
import com.renvolix.delivery.mvp.my.report.entity.ConditionEntity;
import com.renvolix.delivery.mvp.my.report.entity.ConditionItemEntity;
import com.renvolix.delivery.mvp.my.report.status.TimeStatusHelper;
import com.renvolix.delivery.mvp.my.reportForm.entity.AllFilterParamEntity;
import com.renvolix.delivery.mvp.my.reportForm.entity.ReportConditionEntity;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

public class AllFilterDialogFragment extends BaseDialogFragment<AllFilterConditionPresenter> implements AllFilterContract.View {

    @BindView(R.id.id_container)
    RelativeLayout id_container;
    @BindView(R.id.et_res_name)
    EditText etResName;
    @BindView(R.id.id_tv_start_date)
    TextView mStartDate;
    @BindView(R.id.id_tv_end_date)
    TextView mEndDate;
    @BindView(R.id.id_tv_create_date)
    TextView mFastDate;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_res_name)
    LinearLayout llResName;
    @BindView(R.id.tv_fast_psdate)
    TextView tvFastPsdate;
    @BindView(R.id.tv_start_date)
    EditText tvStartDate;
    @BindView(R.id.tv_end_date)
    EditText tvEndDate;
    @BindView(R.id.ll_pstime)
    LinearLayout llPstime;
    @BindView(R.id.ll_send_time)
    LinearLayout llSendTime;
    @BindView(R.id.tv_send_fastdate)
    TextView tvSendFastdate;
    @BindView(R.id.tv_send_start_date)
    TextView tvSendStartDate;
    @BindView(R.id.tv_send_end_date)
    TextView tvSendEndDate;
    @BindView(R.id.tv_time)
    TextView tvTime;


    /**
     * Receives the outcome: true with the built entity on confirm, false with null on cancel. When
     * it is null, both buttons only dismiss the dialog.
     */
    private OnFilterClickListener OnFilterClickListener;
    /**
     * Condition groups shown in the list. It stays empty until getAllFilter delivers data, so
     * confirming before then yields an entity with only the mode's date or name fields set.
     */
    private List<ConditionEntity> mList = new ArrayList<>();
    /**
     * Dialog mode. setViews, getFilterResult and formatData each compare it against
     * AllFilterHelper constants and the literals 9 and 10, so a new mode needs a branch in each of
     * them.
     */
    private int FLAG;
    /**
     * Fast-date type for the main date range, with -1 meaning none. Only onActivityResult sets it;
     * setViews restores the label text but not this value. SKXQ and BD send it as fastDate.
     */
    private int mFastDateType = -1;
    /**
     * Fast-date type for the send-date row, kept apart from mFastDateType; -1 means none.
     */
    private int sendFastDateType = -1;
    /**
     * Index into daylist for PSYJ mode, with -1 meaning no choice; it is sent as fastDate.
     */
    private int fastDay = -1;
    /**
     * Wheel labels for PSYJ mode, built only in that branch of setViews, so showWheelView and
     * setFastDay depend on that mode. Label index i matches case i in setFastDay.
     */
    private ArrayList<String> daylist;
    private AllFilterAdapter allFilterAdapter;
    /**
     * Filter passed in the arguments. It restores the fields and preselects some groups in
     * formatData; the SKXQ and flag-10 branches there read it without a null check, so those modes
     * need it supplied.
     */
    private AllFilterParamEntity allFilter;


    public interface OnFilterClickListener {
        void onFilterClick(boolean isSure, AllFilterParamEntity param);
    }

    public void setOnFilterClickListener(OnFilterClickListener listener) {
        OnFilterClickListener = listener;
    }


    @Override
    protected int createView() {
        return R.layout.pop_all_filter;
    }

    @Override
    protected void initViews(View view) {
        // Builds the Dagger component whose injector fills mPresenter, which initData uses.
        DaggerAllFilterComponent.builder()
                .allFilterModule(new AllFilterModule(this))
                .appComponent(appComponent).build().inject(this);

        // getArguments() must be non-null: the caller supplies the "flag" int and may supply a
        // serializable "filter".
        FLAG = getArguments().getInt("flag");
        allFilter = (AllFilterParamEntity) getArguments().getSerializable("filter");
        setViews(allFilter);
    }


    /**
     * Makes visible the rows each mode uses and restores their text from param; a null param
     * leaves them blank. A null fastDate becomes -1 before the name lookup.
     */
    public void setViews(AllFilterParamEntity param) {
        if (FLAG == AllFilterHelper.PSD) {
            llResName.setVisibility(View.VISIBLE);
            llTime.setVisibility(View.VISIBLE);
            if (param != null) {
                mFastDate.setText(TimeStatusHelper.getTimeName(param.getFastDate() == null ? -1 : param.getFastDate()));
                mStartDate.setText(param.getStartDate());
                mEndDate.setText(param.getEndDate());
            }
        } else if (FLAG == AllFilterHelper.BD) {
            llTime.setVisibility(View.VISIBLE);
            tvTime.setText("创建日期");
            if (param != null) {
                mFastDate.setText(TimeStatusHelper.getTimeName(param.getFastDate() == null ? -1 : param.getFastDate()));
                mStartDate.setText(param.getStartDate());
                mEndDate.setText(param.getEndDate());
            }
        } else if (FLAG == AllFilterHelper.SKXQ) {
            llTime.setVisibility(View.VISIBLE);
            tvTime.setText("配送日期");
            if (param != null) {
                mFastDate.setText(TimeStatusHelper.getTimeName(param.getFastDate() == null ? -1 : param.getFastDate()));
                mStartDate.setText(param.getStartDate());
                mEndDate.setText(param.getEndDate());
            }
        } else if (FLAG == 9 || FLAG == 10) {
            llResName.setVisibility(View.VISIBLE);
        } else if (FLAG == AllFilterHelper.PSYJ) {
            // Rebuilt on every call in this mode; the order must stay aligned with the cases in
            // setFastDay.
            daylist = new ArrayList<String>();
            daylist.add("当天已送");
            daylist.add("1天未配送");
            daylist.add("2天未配送");
            daylist.add("3到7天未配送");
            daylist.add("8到10天未配送");
            daylist.add("11到20天未配送");
            daylist.add("21到30天未配送");
            daylist.add("超过30天未配送");

            llPstime.setVisibility(View.VISIBLE);
            if (param != null) {
                tvStartDate.setText(param.getStartDate());
                tvEndDate.setText(param.getEndDate());
                // The start and end texts come straight from param and are not recomputed from
                // fastDay. For example, fastDate 3 only sets the label to "3到7天未配送".
                fastDay = param.getFastDate() == null ? -1 : param.getFastDate();
                // Negative values leave the label blank; values from 8 upward are past the end of
                // daylist.
                if (fastDay >= 0) {
                    tvFastPsdate.setText(daylist.get(fastDay));
                }
            }
        }
    }

    /**
     * Expands the PSD_PSDJ_FILTER group, checks its first item and unchecks its second. It needs
     * getAllFilter to have run so that allFilterAdapter exists, and that group needs at least two
     * items.
     */
    public void setPsdj() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getMapName().equals(AllFilterHelper.PSD_PSDJ_FILTER)) {
                mList.get(i).setExpand(true);
                mList.get(i).getItemList().get(0).setCheck(true);
                mList.get(i).getItemList().get(1).setCheck(false);
            }
        }
        allFilterAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initData() {
        // The presenter answers through getAllFilter(isShow, entity).
        mPresenter.getAllFilter();
    }

    @OnClick({R.id.id_sure, R.id.id_cancel, R.id.id_tv_end_date, R.id.id_tv_start_date, R.id.id_tv_create_date, R.id.tv_fast_psdate, R.id.tv_send_fastdate})
    public void onClick(View v) {
        switch (v.getId()) {
            // Confirm builds the entity only when a listener is set, then dismisses either way.
            case R.id.id_sure:
                if (OnFilterClickListener != null) {
                    AllFilterParamEntity entity = getFilterResult();
                    OnFilterClickListener.onFilterClick(true, entity);
                }
                dismiss();
                break;
            // Reset clears the name text and both date ranges, then reports false with no entity.
            // Checked conditions, fastDay and the stored fast-date types are left unchanged.
            case R.id.id_cancel:
                etResName.setText(null);
                mStartDate.setText(null);
                mEndDate.setText(null);
                tvSendStartDate.setText(null);
                tvSendEndDate.setText(null);

                if (OnFilterClickListener != null) {
                    OnFilterClickListener.onFilterClick(false, null);
                }

                dismiss();
                break;
            case R.id.id_tv_start_date:
                showDatePicker(0);
                break;
            case R.id.id_tv_end_date:
                showDatePicker(1);
                break;
            case R.id.id_tv_create_date:
                showCreateDatePicker();
                break;
            case R.id.tv_fast_psdate:
                showWheelView();
                break;
            case R.id.tv_send_fastdate:
                showSendFastDatePicker();
                break;
            default:
                break;
        }
    }

    /**
     * A wheel over daylist, attached inside id_container. Choosing index n stores n in fastDay and
     * fills the day range through setFastDay.
     */
    private void showWheelView() {
        OptionsPickerView pickerView = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                fastDay = options1;
                setFastDay(options1);
            }
        }).setDecorView(id_container).build();

        pickerView.setNPicker(daylist, null, null);
        pickerView.show();
    }

    /**
     * Builds a fresh entity, filling the mode's text fields first and then one field per
     * recognized group. Texts are trimmed, so an empty field gives "" rather than null. Fields
     * that no branch touches keep the entity's defaults.
     */
    private AllFilterParamEntity getFilterResult() {
        AllFilterParamEntity entity = new AllFilterParamEntity();
        if (FLAG == AllFilterHelper.PSD) {
            entity.setResName(etResName.getText().toString().trim());
            entity.setStartDate(mStartDate.getText().toString().trim());
            entity.setEndDate(mEndDate.getText().toString().trim());
        } else if (FLAG == AllFilterHelper.SKXQ) {
            entity.setStartDate(mStartDate.getText().toString().trim());
            entity.setEndDate(mEndDate.getText().toString().trim());
            entity.setFastDate(mFastDateType);
        } else if (FLAG == AllFilterHelper.BD) {
            entity.setFastDate(mFastDateType);
            entity.setStartDate(mStartDate.getText().toString().trim());
            entity.setEndDate(mEndDate.getText().toString().trim());
        } else if (FLAG == 9 || FLAG == 10) {
            entity.setResName(etResName.getText().toString().trim());
        } else if (FLAG == AllFilterHelper.PSYJ) {
            entity.setStartDate(tvStartDate.getText().toString().trim());
            entity.setEndDate(tvEndDate.getText().toString().trim());
            entity.setFastDate(fastDay);
        }

        // One branch per known map name; unknown names are ignored. When several conditions set
        // the same field, the one later in mList wins: YWZG and YWZG_MUTI both write ywzg. PSQK
        // (配送情况) writes psqk; QSJS (签收与结算) writes qsjs, which the delivery order list sends
        // as confirmType.
        for (int i = 0; i < mList.size(); i++) {
            ConditionEntity condition = mList.get(i);
            if (condition.getMapName().equals(AllFilterHelper.ROUTE_FILTER)) {
                String ids = setMultParam(condition.getItemList(), ",");
                entity.setRouteIdsStr(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.YJZT_FILTER)) {
                String ids = setSingleParam(condition.getItemList());
                entity.setState(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.PSZT_FILTER)) {
                String ids = setSingleParam(condition.getItemList());
                entity.setPsState(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.YWZG_FILTER)) {
                String ids = setStringSingleParam(condition.getItemList());
                entity.setYwzg(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.YWZG_MUTI_FILTER)) {
                String ids = setMultParam(condition.getItemList(), "-");
                entity.setYwzg(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.ROUTE_FILTER)) {
                String ids = setMultParam(condition.getItemList(), ",");
                entity.setRouteIdsStr(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.PSY_FILTER)) {
                String ids = setMultParam(condition.getItemList(), "-");
                entity.setUserId(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.JSFS_FILTER)) {
                String ids = setMultParam(condition.getItemList(), ",");
                entity.setSettTypeIdsStr(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.PSD_DDZT_FILTER)) {
                String ids = setMultParam(condition.getItemList(), ",");
                entity.setDdzt(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.PSD_PSQK_FILTER)) {
                String ids = setSingleParam(condition.getItemList());
                entity.setPsqk(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.PSD_QSJS_FILTER)) {
                String ids = setSingleParam(condition.getItemList());
                entity.setQsjs(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.PSD_PSDJ_FILTER)) {
                String ids = setSingleParam(condition.getItemList());
                entity.setPsdj(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.PSD_LX_FILTER)) {
                String ids = setSingleParam(condition.getItemList());
                entity.setDdlx(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.SKD_LX_FILTER)) {
                String ids = setSingleParam(condition.getItemList());
                entity.setSkd_ddlx(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.SKD_SKFS_FILTER)) {
                String ids = setSingleParam(condition.getItemList());
                entity.setSkd_skfs(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.SKD_DDLY_FILTER)) {
                String ids = setSingleParam(condition.getItemList());
                entity.setSkd_ddly(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.ORDERSTATE_FILTER)) {
                String ids = setSingleParam(condition.getItemList());
                entity.setOrderState(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.SINGLE_ROUTE_FILTER)) {
                String ids = setSingleParam(condition.getItemList());
                entity.setRouteId(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.CATEGORY_FILTER)) {
                String ids = setMultParam(condition.getItemList(), ",");
                entity.setCategoryIds(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.CONDITION_TBTYPE)) {
                String ids = setMultParam(condition.getItemList(), ",");
                entity.setTbTypeIdsStr(ids);
            } else if (condition.getMapName().equals(AllFilterHelper.DJZT_FILTER)) {
                String ids = setStringSingleParam(condition.getItemList());
                entity.setDJZT(ids);
            }
        }

        return entity;
    }


    /**
     * Returns getId() of the last checked item, or null when none is checked. For example, with
     * item ids 2 and 5 both checked, the result is "5".
     */
    private String setSingleParam(List<ConditionItemEntity> list) {
        String ids = null;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                ids = list.get(i).getId().toString();
            }
        }
        return ids;
    }

    /**
     * Works like setSingleParam but returns getIdStr() of the last checked item, or null when none
     * is checked.
     */
    private String setStringSingleParam(List<ConditionItemEntity> list) {
        String ids = null;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                ids = list.get(i).getIdStr();
            }
        }
        return ids;
    }

    /**
     * Joins the idStr of each checked item with joinStr; an empty string means nothing was
     * checked. A checked "-1" clears everything collected so far and stops. Example with ",":
     * checked 3 and 7 give "3,7"; checked 3, -1 and 7 give "".
     */
    private String setMultParam(List<ConditionItemEntity> list, String joinStr) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isCheck()) {
                // The separator goes in front of every item after the first.
                if (sb.length() != 0) {
                    sb.append(joinStr);
                }
                if (list.get(i).getIdStr().equals("-1")) {
                    // The separator was already appended before this check, so clearing the buffer
                    // also drops that separator.
                    sb.setLength(0);
                    break;
                }
                sb.append(list.get(i).getIdStr());
            }
        }
        return sb.toString();
    }

    /**
     * Presenter callback. When isShow is false, the current list and adapter stay as they are.
     * Otherwise a new adapter replaces any earlier one, and setPsdj uses that new adapter.
     */
    @Override
    public void getAllFilter(boolean isShow, ReportConditionEntity entity) {
        if (isShow) {
            mList = formatData(entity);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            allFilterAdapter = new AllFilterAdapter(getActivity(), mList);
            recyclerView.setAdapter(allFilterAdapter);
            allFilterAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Builds the condition groups for the mode; BD, 9 and other unlisted modes get an empty list.
     * getFilterResult visits the groups in this order, which decides the winner when two groups
     * write the same field.
     */
    private List<ConditionEntity> formatData(ReportConditionEntity data) {
        List<ConditionEntity> list = new ArrayList<>();

        if (FLAG == AllFilterHelper.PSYJ) {
            list.add(AllFilterHelper.getResStatus(false));
            list.add(AllFilterHelper.getPSZT(false));
        } else if (FLAG == AllFilterHelper.PSD) {
            list.add(AllFilterHelper.getYWZG(data.getYwzg(), false, false));
            list.add(AllFilterHelper.getRouteList(data.getAllRoute(), false));
            list.add(AllFilterHelper.getJSFSList(data.getAllSettType(), false));
            list.add(AllFilterHelper.getPSDZT(false));
            list.add(AllFilterHelper.getPSQK(false, false));
            list.add(AllFilterHelper.getQSJS(data.getAllQsType(), false));

            // Chooses the PSDJ group's preset when the incoming filter carries a psdj value.
            if (allFilter != null && !TextUtils.isEmpty(allFilter.getPsdj())) {
                list.add(AllFilterHelper.getPSDJ(true, true));
            } else {
                list.add(AllFilterHelper.getPSDJ(false, false));
            }

            list.add(AllFilterHelper.getPSDLX(false));
            list.add(AllFilterHelper.getTbTypeList(data.getAllType(), false));
        } else if (FLAG == AllFilterHelper.SKXQ) {
            // Here the SKFS and DDLY groups receive their earlier values from allFilter.
            list.add(AllFilterHelper.getDDLX(true));
            list.add(AllFilterHelper.getSKFS(true, allFilter.getSkd_skfs()));
            list.add(AllFilterHelper.getDDLY(true, allFilter.getSkd_ddly()));
        } else if (FLAG == 10) {
            list.add(AllFilterHelper.getTbTypeList(data.getAllType(), false));
            list.add(AllFilterHelper.getRouteList(data.getAllRoute(), false));
            list.add(AllFilterHelper.getCategoryList(data.getCategory(), false));
            list.add(AllFilterHelper.getYWZG(data.getYwzg(), true, false));
            list.add(AllFilterHelper.getDJZTList(allFilter.getDJZT(), false));
        }

        return list;
    }

    @Override
    public void onStart() {
        // Sizes the window on every start: full height, anchored right, as wide as the usable
        // screen minus 90dp. Example: 1080px usable at density 3 gives 1080 - 270 = 810px.
        super.onStart();
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = QMUIDisplayHelper.getUsefulScreenWidth(getActivity()) - QMUIDisplayHelper.dp2px(getActivity(), 90);
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.RIGHT;
        getDialog().getWindow().setAttributes(params);
    }

    /**
     * type 0为开始时间，1为结束时间
     */
    private void showDatePicker(int type) {
        // Passes the current range and fast type to the range picker; its result comes back under
        // request code 100.
        Intent intent = new Intent(getActivity(), TimeSlotActivity.class);
        intent.putExtra("startDate", mStartDate.getText());
        intent.putExtra("endDate", mEndDate.getText());
        intent.putExtra("checkCustomTime", mFastDateType);
        intent.putExtra("type", type);
        startActivityForResult(intent, 100);
    }

    private void showCreateDatePicker() {
        // Request 101 returns only a fast-date type, and the start and end dates are derived from
        // it.
        Intent intent = new Intent(getActivity(), CommonTimeActivity.class);
        intent.putExtra("checkCustomTime", mFastDateType);
        startActivityForResult(intent, 101);
    }

    private void showSendFastDatePicker() {
        // Request 111 uses the same picker as 101 but feeds the send-date row.
        Intent intent = new Intent(getActivity(), CommonTimeActivity.class);
        intent.putExtra("checkCustomTime", sendFastDateType);
        startActivityForResult(intent, 111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without result data changes nothing; resultCode is not checked.
        if (data == null) return;
        switch (requestCode) {
            case 100:
                // Code 100 takes an explicit range from the picker, along with the type it
                // reports.
                mFastDateType = data.getIntExtra("checkCustomTime", -1);
                mFastDate.setText(TimeStatusHelper.getTimeName(mFastDateType));
                mStartDate.setText(data.getStringExtra("startDate"));
                mEndDate.setText(data.getStringExtra("endDate"));
                break;
            case 101:
                // Code 101 gets only the type back; TimeStatusHelper computes the start and end
                // dates from it.
                mFastDateType = data.getIntExtra("checkCustomTime", -1);
                mFastDate.setText(TimeStatusHelper.getTimeName(mFastDateType));
                mStartDate.setText(TimeStatusHelper.getStartTime(mFastDateType));
                mEndDate.setText(TimeStatusHelper.getEndTime(mFastDateType));
                break;
            case 111:
                // Code 111 works like 101 but writes to the send-date row and to sendFastDateType.
                sendFastDateType = data.getIntExtra("checkCustomTime", -1);
                tvSendFastdate.setText(TimeStatusHelper.getTimeName(sendFastDateType));

                tvSendStartDate.setText(TimeStatusHelper.getStartTime(sendFastDateType));
                tvSendEndDate.setText(TimeStatusHelper.getEndTime(sendFastDateType));
                break;
            default:
                break;
        }
    }

    /**
     * Turns a daylist index into a day-count range in the PSYJ start and end fields. Example:
     * index 4 gives start "8" and end "10"; index 7 gives start "31" and clears end, so the range
     * has no upper bound. A negative index changes nothing.
     */
    public void setFastDay(int day) {
        if (day >= 0) {
            tvFastPsdate.setText(daylist.get(day));
        }
        switch (day) {
            case 0:
                tvStartDate.setText("0");
                tvEndDate.setText("0");
                break;
            case 1:
                tvStartDate.setText("1");
                tvEndDate.setText("1");
                break;
            case 2:
                tvStartDate.setText("2");
                tvEndDate.setText("2");
                break;
            case 3:
                tvStartDate.setText("3");
                tvEndDate.setText("7");
                break;
            case 4:
                tvStartDate.setText("8");
                tvEndDate.setText("10");
                break;
            case 5:
                tvStartDate.setText("11");
                tvEndDate.setText("20");
                break;
            case 6:
                tvStartDate.setText("21");
                tvEndDate.setText("30");
                break;
            case 7:
                tvStartDate.setText("31");
                tvEndDate.setText(null);
                break;
        }
    }
}
