/*
 * Exposes per-build settings stored as string, integer and boolean resources. Each getter reads
 * its resource afresh through the context returned by Utils.getContext(), with no caching, so that
 * context must be ready before any getter runs. A missing resource surfaces as
 * Resources.NotFoundException. The two logo getters differ: they return drawable resource ids and
 * never touch the context.
 */
package com.velmemex.base.utils;

import android.content.Context;

import com.velmemex.base.R;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * 读取应用的构建配置（服务器地址、机构id、H5页面地址等）
 * <p>
 * The settings are plain resources in {@code res/values/config.xml}, read through the application
 * context of {@link Utils}. The H5 page addresses are used as format prefixes by the callers:
 * {@link #getH5BaseUrl()} ends with "/", the single-page addresses do not.
 */
public class BuildConfigHelper {

    private BuildConfigHelper() {
    }

    private static Context context() {
        return Utils.getContext();
    }

    private static String string(int id) {
        // getString resolves against the current configuration, so a locale-specific values folder
        // could override any of these addresses.
        return context().getString(id);
    }

    /**
     * 服务器接口地址（以 "/" 结尾）
     */
    public static String getBaseUrl() {
        return string(R.string.config_base_url);
    }

    /**
     * 当前应用所属的培训机构id
     */
    public static int getTrainingId() {
        // Read with getInteger, so the value must be declared as an integer resource, not as a
        // string.
        return context().getResources().getInteger(R.integer.config_training_id);
    }

    public static String getApplicationId() {
        return string(R.string.config_application_id);
    }

    /**
     * 是否为机构定制版应用
     */
    public static boolean getIsCustomized() {
        return context().getResources().getBoolean(R.bool.config_is_customized);
    }

    /**
     * H5 页面中 fromApp 参数的值
     */
    public static String getFromApp() {
        return string(R.string.config_from_app);
    }

    /**
     * H5 页面根地址（以 "/" 结尾，页面名直接拼在后面）
     */
    public static String getH5BaseUrl() {
        return string(R.string.config_h5_base_url);
    }

    public static String getH5QuestionsUrl() {
        return string(R.string.config_h5_questions_url);
    }

    public static String getH5IntroExamUrl() {
        return string(R.string.config_h5_intro_exam_url);
    }

    public static String getH5SectionExamUrl() {
        return string(R.string.config_h5_section_exam_url);
    }

    public static String getH5NewsUrl() {
        return string(R.string.config_h5_news_url);
    }

    public static String getH5MaterialUrl() {
        return string(R.string.config_h5_material_url);
    }

    public static String getOnlineExamUrl() {
        return string(R.string.config_online_exam_url);
    }

    public static String getKnowledgeUrl() {
        return string(R.string.config_knowledge_url);
    }

    /**
     * 分类选课页面地址
     */
    public static String getClassWithCategory() {
        return string(R.string.config_class_with_category_url);
    }

    /**
     * 班级详情页面地址
     */
    public static String getClassDetailUrl() {
        return string(R.string.config_class_detail_url);
    }

    public static String getAgreementUrl() {
        return string(R.string.config_agreement_url);
    }

    public static String getPrivacyPolicyUrl() {
        return string(R.string.config_privacy_policy_url);
    }

    /**
     * 点播实时在线验证的 SignalR hub 地址
     */
    public static String getSubmitVodOnlineCheckUrl() {
        return string(R.string.config_vod_online_check_url);
    }

    public static String getAboutUs() {
        return string(R.string.config_about_us);
    }

    /**
     * 腾讯云通信 SDKAppID
     */
    public static int getSdkAppId() {
        // Like the other integer settings, this fails unless config.xml declares it with the
        // integer type.
        return context().getResources().getInteger(R.integer.config_sdk_app_id);
    }

    public static int getAccountType() {
        return context().getResources().getInteger(R.integer.config_account_type);
    }

    /**
     * 登录页的 logo
     */
    public static int getLoginLogo() {
        // Returns a resource id for an ImageView or similar, not a loaded image; the artwork is
        // whatever mipmap is bundled in the build.
        return R.mipmap.login_logo;
    }

    /**
     * 分享和"关于我们"用的 logo
     */
    public static int getShareLogo() {
        // Needs no context, so unlike the other getters it works before Utils is initialised.
        return R.mipmap.share_logo;
    }
}
