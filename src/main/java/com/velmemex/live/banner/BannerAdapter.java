/*
 * Binds a list of live class entries into cards that show the class name, a price in red, a cover
 * image with rounded corners and one action button. The button's label and click depend on the
 * entry's purchase flag. For a bought class, the class is saved as the user's selected class, sent
 * to the server, and on success the app goes to the index route and broadcasts a return message.
 * For a class not yet bought, the class intro route opens with a detail page URL built from build
 * config values.
 */
package com.velmemex.live.banner;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.velmemex.base.base.BaseObserver;
import com.velmemex.base.base.DefaultResponseInfo;
import com.velmemex.base.bean.ClassInfoBean;
import com.velmemex.base.request.SubmitUserSelectClassRequest;
import com.velmemex.base.service.MineBaseService;
import com.velmemex.base.utils.BuildConfigHelper;
import com.velmemex.base.utils.RetrofitClient;
import com.velmemex.base.utils.UserClassInfoUtils;
import com.velmemex.live.R;
import com.velmemex.live.entity.LiveClassListEntity;

import java.util.List;
import java.util.Random;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

// 轮播图适配器
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerViewHolder> {

    private Random random = new Random();
    private Context context;
    private List<LiveClassListEntity.ClassList> data;
    /**
     * Fraction of the screen width one item takes, per the setter's doc; the default 1 means full
     * width.
     */
    private float itemWidth = 1;
    /**
     * Height as a fraction of width, so at the default 0.75 a 400 px wide item would be 300 px
     * high.
     */
    private float ratio = 0.75f;
    private DisplayMetrics displayMetrics;

    /**
     * The list is kept by reference, so later edits to it by the caller reach this adapter's
     * bindings.
     */
    public BannerAdapter(List<LiveClassListEntity.ClassList> data, Context context) {
        this.data = data;
        this.context = context;
        displayMetrics = context.getResources().getDisplayMetrics();
    }


    @Override
    public BannerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the layout params resolve, but attachToRoot is false because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_class,parent,false);
        return new BannerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BannerViewHolder holder, final int position) {
        holder.title.setText(data.get(position).getClassName());
        // Price styling is reapplied on every bind; setTextSize with one argument uses sp, so this
        // is 14 sp.
        holder.classPrice.setText("￥"+data.get(position).getClassPrice());
        holder.classPrice.setTextColor(context.getResources().getColor(R.color.red_FF3333));
        holder.classPrice.setTextSize(14);
        holder.classPrice.getPaint().setFakeBoldText(true);
        // Glide crops the cover to corners of 4 dp radius with no margin.
        Glide.with(context).load(data.get(position).getClassImg())
                .transform(new RoundedCornersTransformation(ConvertUtils.dp2px(4f),0)).into(holder.roundImageView);

        if (data.get(position).isIsBuy()){
            holder.roundTextView.setText(context.getResources().getString(R.string.go_to_study));
        } else {
            holder.roundTextView.setText(context.getResources().getString(R.string.buy_now));
        }


        // A new listener replaces the old one on each bind, and it reads the entry at the position
        // captured at bind time.
        holder.roundTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (data.get(position).isIsBuy()){
                    // Only id and name are filled in, and that is all that gets saved and
                    // submitted.
                    ClassInfoBean classInfoBean = new ClassInfoBean();
                    classInfoBean.setClassId(data.get(position).getClassId());
                    classInfoBean.setClassName(data.get(position).getClassName());
                    saveSelectedClass(classInfoBean);
                } else {
                    // 跳转到课程详解
                    int classId = data.get(position).getClassId();
                    String className = data.get(position).getClassName();
                    // For classId 12 and name Math, this yields the detail URL followed by
                    // ?classId=12&instId=<training id>&fromApp=<app value>&noNavbar=1&title=Math.
                    String url = String.format("%s?classId=%s&instId=%s&fromApp=%s&noNavbar=1&title=%s", BuildConfigHelper.getClassDetailUrl(),
                            classId, BuildConfigHelper.getTrainingId(), BuildConfigHelper.getFromApp(), className);
                    // The intro screen gets the id, the name and the full URL as extras.
                    ARouter.getInstance().build("/base/ClassIntro")
                            .withInt("classId", classId)
                            .withString("className", className)
                            .withString("H5Url", url)
                            .navigation();
                }


            }
        });

    }


    /**
     * Saves the selection locally before the request, so the local choice stands even if the
     * server call fails; navigation happens only on a successful response.
     */
    public void saveSelectedClass(ClassInfoBean classInfoBean) {
        //保存信息
        UserClassInfoUtils.saveUserSelectClassInfo(classInfoBean);

        SubmitUserSelectClassRequest request = new SubmitUserSelectClassRequest();
        // The token is read from shared preferences under the key UserToken.
        request.setToken(SPUtils.getInstance().getString("UserToken"));
        request.setClassId(classInfoBean.getClassId());
        request.setTrainingId(BuildConfigHelper.getTrainingId());
        RetrofitClient.getInstance().create(MineBaseService.class).SubmitUserSelectClass(request)
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<DefaultResponseInfo>(null) {
                    @Override
                    public void onSuccess(DefaultResponseInfo defaultResponseInfo) {

                        // On success, first route to the index screen, then send the payload-free
                        // RETURN_TO_MEMBER_STUDY message to Messenger subscribers.
                        ARouter.getInstance().build("/main/Index")
                                .navigation();

                        Messenger.getDefault().sendNoMsg("RETURN_TO_MEMBER_STUDY");
                    }
                });
    }

    /**
     * Looks up the four views once per inflated item so binding can reuse them.
     */
    public class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView roundImageView;
        TextView title;
        TextView classPrice;
        TextView roundTextView;

        public BannerViewHolder(View view) {
            super(view);
            roundImageView = view.findViewById(R.id.roundImageView);
            title = view.findViewById(R.id.title);
            classPrice = view.findViewById(R.id.class_price);
            roundTextView = view.findViewById(R.id.buy_class_click);

        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public float getItemWidth() {
        return itemWidth;
    }

    /**
     * item宽度占屏幕宽度的比率
     *
     * @param ratio
     */
    public void setItemWidth(float ratio) {
        // Despite the parameter name, this sets itemWidth, not the height ratio.
        this.itemWidth = ratio;
    }

    public float getRatio() {
        return ratio;
    }

    /**
     * 设置高度占宽度的比例
     *
     * @param ratio
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
