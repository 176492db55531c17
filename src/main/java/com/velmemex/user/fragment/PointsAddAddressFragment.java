/*
 * Lets the user enter a receiver, phone, region and detailed address, then save it or delete it
 * through ApiMineService. initData passes the fragment arguments to the view model and builds a
 * bottom popup whose single RecyclerView is reused for three levels: provinces, then the chosen
 * province's cities, then the chosen city's areas. Each pick is kept as a list index in a field
 * and as an id in the view model's provinceId, cityId and areaId. The save click checks that all
 * three ids are nonzero before saveAddress builds its request. The province data is fetched once
 * while the popup is built and cached in provinceBeanField. After a successful save or delete, a
 * message goes out on the "edit_address" token and the activity finishes.
 */
package com.velmemex.user.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liys.dialoglib.LDialog;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserInfoUtils;
import com.velmemex.user.BR;
import com.velmemex.user.R;
import com.velmemex.user.adapter.AreaAdapter;
import com.velmemex.user.adapter.CityAdapter;
import com.velmemex.user.adapter.ProvinceAdapter;
import com.velmemex.user.bean.ProvinceBean;
import com.velmemex.user.databinding.PointsAddNewAddressBinding;
import com.velmemex.user.request.PointsPostRequest;
import com.velmemex.user.request.PointsRequest;
import com.velmemex.user.request.PointsSaveAddressRequest;
import com.velmemex.user.service.ApiMineService;
import com.velmemex.user.viewmodel.PointsAddAddressViewModel;

import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class PointsAddAddressFragment extends BaseFragment<PointsAddNewAddressBinding, PointsAddAddressViewModel>{

    /**
     * Built once in initPopView, shown by the llPop click and hidden by the close icon or the
     * confirm button; its dismiss listener restores the window alpha.
     */
    private PopupWindow mPopWindow;
    /**
     * One list for all three levels; popupAdapter and its click handlers swap the province, city
     * and area adapters into it in turn.
     */
    private RecyclerView recyclerProvince;
    private ProvinceAdapter provinceAdapter;
    private CityAdapter cityAdapter;
    private AreaAdapter areaAdapter;
    private ImageView ivDismiss;
    private TextView confirmButton;
    private TextView tvProvince;
    private TextView tvCity;
    private TextView tvArea;

    /**
     * Together the three indices form a path: firstPosition into the province list, secondPosition
     * into that province's city list, thirdPosition into that city's area list. The nested click
     * handlers read names and ids through this path, so an inner level always follows the latest
     * outer pick.
     */
    private int firstPosition;//选中地址下标
    private int secondPosition;
    private int thirdPosition;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.points_add_new_address;
    }

    @Override
    public int initVariableId() {
        return BR.pointsAddAddressViewModel;
    }

    /**
     * 添加新地址
     */
    @Override
    public void initData() {
        // The loading dialog stays up until the province list has answered.
        showLoadingDialog();
        super.initData();
        Bundle bundle = getArguments();
        viewModel.initData(bundle);
        // Must run before the province response can arrive, because that callback calls
        // popupAdapter, which uses confirmButton and recyclerProvince found here.
        initPopView();
        binding.llPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-null province list means getProvinceList succeeded earlier; until then
                // only a network toast is shown.
                if (viewModel.provinceBeanField.get().getProvinceList() != null){
                    backgroundAlpha(0.5f);
                    // The anchor view only provides the window to attach to; the popup sits at the
                    // bottom of the screen, offset 10 px on the y axis.
                    mPopWindow.showAtLocation(binding.rtvReceiveInfo, Gravity.BOTTOM,
                            0, 10);
                    // Rebuilding the adapter sends the list back to the province level and hides
                    // confirm again. The three labels and the view model ids keep the earlier
                    // picks until new ones are made.
                    popupAdapter(Objects.requireNonNull(viewModel.provinceBeanField.get()));
                } else {
                    ToastUtils.showShort(com.velmemex.base.R.string.please_check_u_network);
                }
            }
        });
        binding.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlterDialog();

            }
        });
        binding.rtvReceiveInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spaces are stripped only for these checks; saveAddress reads the phone field
                // again.
                String phone = binding.receiverPhone.getText().toString().replaceAll(" ", "");
                // Checks run in order and the first one that fails shows its toast and stops the
                // save; saveAddress runs only when all of them pass.
                if(StringUtils.isEmpty(binding.receiver.getText())){
                    ToastUtils.showShort(getResources().getString(R.string.please_input_receiver));
                }else if(StringUtils.isEmpty(phone)){
                    ToastUtils.showShort(getResources().getString(R.string.please_input_contact_phone));
                }else if(!RegexUtils.isMobileSimple(phone)){
                    ToastUtils.showShort("请输入正确的手机号码");
                }else if(viewModel.provinceId.get() == 0 || viewModel.cityId.get() == 0 || viewModel.areaId.get() ==0){
                    ToastUtils.showShort(getResources().getString(R.string.please_select_whole_address));
                }else if(StringUtils.isEmpty(binding.detailAddress.getText())){
                    ToastUtils.showShort(getResources().getString(R.string.please_input_detailed_address));
                } else {
                    saveAddress();
                }
            }
        });

    }

    /**
     * deleteAddress runs only from the confirm button; the cancel button is left to LDialog.
     */
    private void showAlterDialog() {
        LDialog.newInstance(getContext(), R.layout.layout_del_address)
                .setWidth(-1)
                .setHeight(130)
                .setBgRadius(8)
                .setMaskValue(0.5f)
                .setOnTouchOutside(true)
                .setGravity(Gravity.CENTER)
                .setAnimations("scale")
                .setCancelBtn(R.id.cancel_button)
                .setOnClickListener(new LDialog.DialogOnClickListener() {
                    @Override
                    public void onClick(View v, LDialog dialog) {
                        deleteAddress();

                    }
                },R.id.confirm_button)
                .show();
    }

    /**
     * 初始化地址栏
     */
    private void initPopView() {
        View popView = View.inflate(getContext(), R.layout.popup_bottom_layout, null);
        ivDismiss = popView.findViewById(R.id.iv_dismiss);
        recyclerProvince = popView.findViewById(R.id.recycler_province);
        confirmButton = popView.findViewById(R.id.confirm_button);
        tvProvince = popView.findViewById(R.id.tv_province);
        tvCity = popView.findViewById(R.id.tv_city);
        tvArea = popView.findViewById(R.id.tv_area);

        // All three labels start as normal weight; each level's click turns its label bold.
        tvProvince.getPaint().setFakeBoldText(false);
        tvCity.getPaint().setFakeBoldText(false);
        tvArea.getPaint().setFakeBoldText(false);

        // The popup takes half the screen height in pixels, for example 1920 / 2 = 960.
        int height = getResources().getDisplayMetrics().heightPixels / 2;

        mPopWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, height);
        //设置不可获取焦点
        mPopWindow.setFocusable(false);
        //设置弹出框可触摸
        mPopWindow.setTouchable(true);
        //点击弹出框以外的区域不消失
        mPopWindow.setOutsideTouchable(false);
        //设置窗口动画
        mPopWindow.setAnimationStyle(R.style.popupWindow);
        //获取省市区数据
        getProvinceList();

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        //关闭popwindow
        ivDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
        //完成地址选择
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // The three label texts are joined with no separator, so "A", "B" and "C" show as
                // "ABC". Confirm is visible only after an area pick in the current pass, so all
                // three labels come from that pass.
                binding.localAddress.setText(tvProvince.getText().toString() + tvCity.getText().toString() + tvArea.getText().toString());
                binding.localAddress.setTextColor(getResources().getColor(R.color.main_title_bar_text_color));
            }
        });
    }

    /**
     * 显示popWindow的时候，背景也被设置成半透明，popWindow消失的时候透明度恢复
     */
    public void backgroundAlpha(float alpha) {
        // This changes the whole activity window: it is dimmed to 0.5 when the popup opens and set
        // back to 1 on dismiss.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * 获取省市区数据
     */
    public void getProvinceList() {
        // The request carries only the user token and the current training id.
        PointsRequest request = new PointsRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());

        RetrofitClient.getInstance().create(ApiMineService.class)
                .getProvinceList(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<ProvinceBean>>() {
                    @Override
                    public void accept(BaseResponse<ProvinceBean> response) throws Exception {
                        // 10000 is the only code treated as success; any other code and any error
                        // only close the loading dialog.
                        dismissLoadingDialog();
                        if (response.getResultCode() == 10000) {
                            viewModel.provinceBeanField.set(response.getInfo());
                            // This fills the popup list even if the popup was never opened.
                            popupAdapter(viewModel.provinceBeanField.get());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 设置PopWindow中的Adapter
     * 点击省市区监听
     */
    public void popupAdapter(final ProvinceBean data) {
        // Confirm stays hidden until an area is picked at the third level.
        confirmButton.setVisibility(View.INVISIBLE);
        provinceAdapter = new ProvinceAdapter(getContext(), data.getProvinceList());
        recyclerProvince.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerProvince.setAdapter(provinceAdapter);
        // Each level's click swaps the next level's adapter into the same RecyclerView. In the
        // shown code the list goes back to provinces only through another popupAdapter call.
        provinceAdapter.setOnItemClickListener(new ProvinceAdapter.ItemClickListener() {
            /**
             * 把点击的item下标传递过来，对城市数据操作
             */
            @Override
            public void onItemClick(int position, List<ProvinceBean.ProvinceList> provinceList) {
                firstPosition = position;
                // Reads from data's list and not from the provinceList argument; both indices come
                // from the same click.
                tvProvince.setText(data.getProvinceList().get(firstPosition).getProvinceName());
                tvProvince.setTextColor(getResources().getColor(R.color.main_title_bar_text_color));
                tvProvince.getPaint().setFakeBoldText(true);
                // Picking a new province clears cityId and areaId, so ids from an earlier pick
                // must be picked again.
                viewModel.provinceId.set(data.getProvinceList().get(firstPosition).getProvinceId());
                viewModel.cityId.set(0);
                viewModel.areaId.set(0);
                // position equals firstPosition here, so the city list belongs to the province
                // just shown in tvProvince.
                cityAdapter = new CityAdapter(getContext(), data.getProvinceList().get(position).getCityList());
                recyclerProvince.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerProvince.setAdapter(cityAdapter);
                cityAdapter.setOnItemClickListener(new CityAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position, List<ProvinceBean.ProvinceList.CityList> cityList) {
                        // cityId is set, and areaId remains zero from the province click until an
                        // area is picked.
                        secondPosition = position;
                        tvCity.setText(data.getProvinceList().get(firstPosition).getCityList().get(secondPosition).getCityName());
                        tvCity.setTextColor(getResources().getColor(R.color.main_title_bar_text_color));
                        tvCity.getPaint().setFakeBoldText(true);
                        viewModel.cityId.set(data.getProvinceList().get(firstPosition).getCityList().get(secondPosition).getCityId());
                        // Uses firstPosition from the field. For example, province index 3 and
                        // city index 1 give
                        // getProvinceList().get(3).getCityList().get(1).getAreaList().
                        areaAdapter = new AreaAdapter(getContext(), data.getProvinceList().get(firstPosition).getCityList().get(position).getAreaList());
                        recyclerProvince.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerProvince.setAdapter(areaAdapter);
                        areaAdapter.setOnItemClickListener(new AreaAdapter.ItemClickListener() {
                            @Override
                            public void onItemClick(int position, List<ProvinceBean.ProvinceList.CityList.AreaList> areaList) {
                                thirdPosition = position;
                                tvArea.setText(data.getProvinceList().get(firstPosition).getCityList().get(secondPosition).getAreaList().get(thirdPosition).getAreaName());
                                tvArea.setTextColor(getResources().getColor(R.color.main_title_bar_text_color));
                                // This is the only place that shows confirm, so confirm becomes
                                // usable only after a full province-city-area pick.
                                confirmButton.setVisibility(View.VISIBLE);
                                tvArea.getPaint().setFakeBoldText(true);
                                viewModel.areaId.set(data.getProvinceList().get(firstPosition).getCityList().get(secondPosition).getAreaList().get(thirdPosition).getAreaId());
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 新增或编辑地址信息
     */
    private void saveAddress() {

        // Both callbacks close this dialog, whether or not the result code is a success.
        showLoadingDialog();
        PointsSaveAddressRequest request = new PointsSaveAddressRequest();
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        // These ids passed the nonzero check in the save click just before this call.
        request.setProvinceId(viewModel.provinceId.get());
        request.setCityId(viewModel.cityId.get());
        request.setAreaId(viewModel.areaId.get());
        request.setName(binding.receiver.getText().toString());
        // The raw field text is sent, including any spaces that the check ignored.
        request.setPhone(binding.receiverPhone.getText().toString());
        request.setAddress(binding.detailAddress.getText().toString());
        request.setDefault(viewModel.isDefault.get());
        request.setAddressId(viewModel.addressId.get());

        RetrofitClient.getInstance().create(ApiMineService.class)
                .saveAddress(request).compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        if (response.getResultCode() == 10000) {

                            ToastUtils.showShort(getResources().getString(R.string.update_address_success));
                            // Sends 1 on the "edit_address" token; deleteAddress sends 2 on the
                            // same token, so a receiver can tell a save from a delete.
                            Messenger.getDefault().send(1,"edit_address");
                            // On any other result code the screen stays open with no message, and
                            // only the loading dialog closes.
                            getActivity().finish();
                        }
                        dismissLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                    }
                });
    }

    /**
     * 删除地址
     */
    private void deleteAddress() {
        // Uses the same addressId as saveAddress.
        PointsPostRequest request = new PointsPostRequest();
        // The request has the same token and training id as the other calls, plus the address to
        // remove.
        request.setToken(UserInfoUtils.getToken());
        request.setTrainingId(UserInfoUtils.getCurrentTrainingId());
        request.setAddressId(viewModel.addressId.get());

        RetrofitClient.getInstance().create(ApiMineService.class)
                .deleteAddress(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new Consumer<BaseResponse<String>>() {
                    @Override
                    public void accept(BaseResponse<String> response) throws Exception {
                        // On success the message value 2 and the finish mirror saveAddress; on any
                        // other code or an error, only dismissLoadingDialog runs.
                        if (response.getResultCode() == 10000) {
                            ToastUtils.showShort(getResources().getString(R.string.delete_address_success));
                            Messenger.getDefault().send(2, "edit_address");
                            getActivity().finish();
                        }
                        dismissLoadingDialog();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dismissLoadingDialog();
                    }
                });
    }
}
