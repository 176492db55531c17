/*
 * Keeps the signed-in user's profile, session and playback preferences in Android
 * SharedPreferences as key-value pairs. Most static getters and setters go through the library's
 * SPUtils default instance. Instances from getInstance wrap their own named preferences file and
 * add typed storage plus Java-serialized objects saved as uppercase hex text. saveUserInfo spreads
 * a whole UserInfoBean across the separate keys that the single getters later read. Some composite
 * values are packed into delimited strings and parsed back by matching getters, while the version
 * name and class list live only in static fields.
 */
package com.velmemex.base.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.velmemex.base.bean.DefinitionBean;
import com.velmemex.base.bean.UserInfoBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * 保存用户信息
 */
public class UserInfoUtils {
    /**
     * Preferences file for this instance, opened once in the constructor under the name given to
     * getInstance; only the instance methods (typed data and object storage) read or write it,
     * never the static SPUtils-based accessors.
     */
    private SharedPreferences sp;
    /**
     * Plain string constants; this class declares them but never reads them itself.
     */
    public static final String REFRESH_MY_POINTS = "REFRESH_MY_POINTS";
    public static final String FINISH_MY_POINTS = "FINISH_MY_POINTS";
    // 回到学习页面
    public static final String RETURN_TO_MEMBER_STUDY = "RETURN_TO_MEMBER_STUDY";
    // 回到首页
    public static final String RETURN_TO_HOME_INDEX = "RETURN_TO_HOME_INDEX";
    // 刷新课程
    public static final String REFRESH_COLLECTION_CLASS = "REFRESH_COLLECTION_CLASS";
    /**
     * 用户切换机构后刷新登录状态、个人信息
     */
    public static final String TOKEN_USERVIEWMODEL_REFRESH = "token_userviewmodel_refresh";
    /**
     * 用户手机号变更成功后刷新个人信息
     */
    public static final String UESR_PHONE_CHANGE_REFRESH = "user_phone_change_refresh";
    /**
     * 绑定会员卡成功后刷新个人信息
     */
    public static final String USER_CARDNO_CHANGE_REFRESH = "user_cardno_change_refresh";
    /**
     * 修改就读学校成功后刷新个人信息
     */
    public static final String USER_SCHOOL_CHANGE_REFRESH = "user_school_change_refresh";
    /**
     * 每日签到成功后刷新用户信息
     */
    public static final String USER_SIGN_DATA_REFRESH = "USER_SIGN_DATA_REFRESH";
    /**
     * 极光新消息推送
     */
    public static final String JPUSH_MESSAGE_NEW_REFRESH = "jpush_message_new_refresh";
    /**
     * 极光消息已读未读刷新
     */
    public static final String JPUSH_MESSAGE_CHANGE_REFRESH = "jpush_message_change_refresh";
    public static final String REFRESH_USER_FRAGMENT = "refresh_user_fragment";
    /**
     * 积分兑换记录刷新
     */
    public static final String REFRESH_EXCHANGE_RECORD = "refresh_exchange_record";
    /**
     * 刷新今日签到
     */
    public static final String POINTS_SUBMIT_SIGN = "submit_sign";
    /**
     * 更换地址成功后刷新
     */
    public static final String SAVE_ADDRESS = "save_address";

    /**
     * 选择地址
     */
    public static final String SELECT_ADDRESS = "select_address";
    /**
     * 编辑地址成功后刷新
     */
    public static final String EDIT_ADDRESS = "edit_address";
    /**
     * 删除地址成功后刷新
     */
    public static final String DEL_ADDRESS = "del_address";

    public static final String REFRESH_GOODS_INFO = "REFRESH_GOODS_INFO";

    /**
     * 刷新商品列表
     */
    public static final String REFRESH_GOODS_LIST = "refresh_goods_list";


    /**
     * Filled only by getVerName; until that runs it is null, and getDeviceInfo's string
     * concatenation then renders it as the text null.
     */
    public static String sVersionName;
    /**
     * Held in memory only and never written to preferences, so each new process starts with null
     * here until setClassList is called.
     */
    private static List<Integer> classList;

    // 缓存
    private static Map<String, UserInfoUtils> sSPMap = new HashMap<>();

    /**
     * 获取 SP 实例，名称为空时使用 "spUtils"
     *
     * @return SP 实例
     */
    public static UserInfoUtils getInstance() {
        // Delegates with an empty name, which the overload replaces by "spUtils", so this returns
        // the same cached object as getInstance("spUtils").
        return getInstance("");
    }

    /**
     * 获取 SP 实例
     *
     * @param spName The name of sp
     * @return SP 实例
     */
    public static UserInfoUtils getInstance(String spName) {
        // StringUtils.isSpace lets empty and whitespace-only names fall back to the default file
        // name.
        if (StringUtils.isSpace(spName)) spName = "spUtils";
        // One instance is created per file name and kept in sSPMap for the life of the process, so
        // later calls with the same name reuse the already opened file.
        UserInfoUtils spUtils = sSPMap.get(spName);
        if (spUtils == null) {
            spUtils = new UserInfoUtils(spName);
            sSPMap.put(spName, spUtils);
        }
        return spUtils;
    }

    private UserInfoUtils(String spName) {
        // The file is opened eagerly, so Utils.getContext() must return a context by the time the
        // first instance for this name is created; MODE_PRIVATE keeps the file private to this
        // app.
        sp = Utils.getContext().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    /**
     * The bean must be non-null. Picture URL, token, user id and live signature are written
     * straight to SPUtils instead of through setters, so the token is stored as given, without the
     * "-1" substitution that setToken applies.
     */
    public static void saveUserInfo(UserInfoBean userinfo) {
        UserInfoUtils.setRealName(userinfo.getRealName());
        UserInfoUtils.setPhone(userinfo.getPhone());
        SPUtils.getInstance().put("user_picurl", userinfo.getPicUrl());
        UserInfoUtils.setSex(userinfo.getSex());
        UserInfoUtils.setAge(userinfo.getAge());
        UserInfoUtils.setBirthday(userinfo.getBirthday());
        SPUtils.getInstance().put("UserToken", userinfo.getToken());
        UserInfoUtils.setCardNo(userinfo.getCardNo());
        // The same record institution id goes into both the current and the training institution
        // keys, so the two getters agree right after this call until one of them is changed
        // separately.
        UserInfoUtils.setCurrentTrainingId(userinfo.getRecordInstitutionId());
        UserInfoUtils.setTrainingInstitutionId(userinfo.getRecordInstitutionId());
        SPUtils.getInstance().put("userId", userinfo.getUserId());
        SPUtils.getInstance().put("user_tivesig", userinfo.getTLiveSig());
        saveUserWxOpenId(userinfo.getOpenId());
        UserInfoUtils.setNickName(userinfo.getNickName());
    }

    public static void saveUserWxUnionId(String unionId) {
        SPUtils.getInstance().put("user_wx_union_id", unionId);
    }

    public static void saveUserHead(String headImg) {
        SPUtils.getInstance().put("user_picurl", headImg);
    }

    public static String getTLiveSig() {
        return SPUtils.getInstance().getString("user_tivesig", "");
    }

    public static void savePassword(String pass) {
        SPUtils.getInstance().put("user_password", pass);
    }

    public static String getPassword() {
        return SPUtils.getInstance().getString("user_password", "");
    }

    public static void saveUserWxOpenId(String openId) {
        SPUtils.getInstance().put("user_wx_open_id", openId);
    }

    public static String getUserWxOpenId() {
        return SPUtils.getInstance().getString("user_wx_open_id", "");
    }

    public static String getUserWxUnionId() {
        return SPUtils.getInstance().getString("user_wx_union_id", "");
    }

    public static void saveOriPassword(String pass) {
        SPUtils.getInstance().put("user_ori_password", pass);
    }

    public static String getOriPassword() {
        return SPUtils.getInstance().getString("user_ori_password", "");
    }


    public static void setToken(String token) {
        // An empty token is stored as "-1", the same value getToken returns when no token was
        // saved, so callers test a single sentinel for the logged-out state.
        if (StringUtils.isEmpty(token)) {
            token = "-1";
        }
        SPUtils.getInstance().put("UserToken", token);
    }

    public static int getUserId() {
        // Returns 0 when no user id has been saved.
        return SPUtils.getInstance().getInt("userId", 0);
    }

    public static String getRealName() {
        return SPUtils.getInstance().getString("user_realname", "");
    }

    public static String getNickName() {
        return SPUtils.getInstance().getString("user_nickName", "");
    }


    public static String getPhone() {
        return SPUtils.getInstance().getString("user_phone", "");
    }

    public static String getPicUrl() {
        return SPUtils.getInstance().getString("user_picurl", "");
    }

    public static String getSex() {
        // Defaults to "-1" rather than an empty string when no sex has been saved.
        return SPUtils.getInstance().getString("user_sex", "-1");
    }

    public static String getAge() {
        return SPUtils.getInstance().getString("user_age", "");
    }

    public static String getBirthday() {
        return SPUtils.getInstance().getString("user_birthday", "");
    }

    public static String getToken() {
        return SPUtils.getInstance().getString("UserToken", "-1");
    }

    public static String getCardNo() {
        // Uses the overload without a default, so the fallback for a missing card number comes
        // from SPUtils rather than from this class.
        return SPUtils.getInstance().getString("user_cardno");
    }

    public static void setRealName(String realName) {
        SPUtils.getInstance().put("user_realname", realName);
    }

    public static void setNickName(String nickName) {
        SPUtils.getInstance().put("user_nickName", nickName);
    }

    public static void setSex(String sex) {
        SPUtils.getInstance().put("user_sex", sex);
    }

    public static void setAge(String age) {
        SPUtils.getInstance().put("user_age", age);
    }

    public static void setCardNo(String cardNo) {
        SPUtils.getInstance().put("user_cardno", cardNo);
    }

    public static void setBirthday(String birthday) {
        SPUtils.getInstance().put("user_birthday", birthday);
    }

    public static void setDefinition(String definition) {
        // The stored key text must stay exactly as written; changing it would leave values already
        // saved on devices unreadable.
        SPUtils.getInstance().put("Definiation", definition);
    }

    public static String getDefinition() {
        // Falls back to "高清" when no definition has been chosen.
        return SPUtils.getInstance().getString("Definiation", "高清");
    }


    public static void setPhone(String phone) {
        SPUtils.getInstance().put("user_phone", phone);
    }

    public static void setShareLogoURL(String shareLogoURL) {
        SPUtils.getInstance().put("SHARE_LOGO_URL", shareLogoURL);
    }
    public static String getShareLogoURL() {
        return SPUtils.getInstance().getString("SHARE_LOGO_URL");
    }

    public void setDefinitionList(List<DefinitionBean> list) {
        // Instance method: the list goes through saveObject into this instance's own file, not the
        // SPUtils store, and must be read back through an instance opened with the same name; the
        // list and its DefinitionBean elements must be serializable or nothing is written.
        saveObject("Definiation_List", list);
    }

    public List<DefinitionBean> getDefinitionList() {
        // Unchecked cast of whatever readObject deserialized; null when the key is absent, empty
        // or cannot be decoded.
        return (List<DefinitionBean>) readObject("Definiation_List");
    }

    public static void setTrainingInstitutionId(int id) {
        SPUtils.getInstance().put("Training_Institution_Id", id);
    }

    public static int getTrainingInstitutionId() {
        // Both institution ids default to 0; setCurrentTrainingId changes the current one without
        // touching the training one.
        return SPUtils.getInstance().getInt("Training_Institution_Id", 0);
    }

    public static int getCurrentTrainingId() {
        return SPUtils.getInstance().getInt("institution_id", 0);
    }

    public static void setCurrentTrainingId(int instituteId) {
        SPUtils.getInstance().put("institution_id", instituteId);
    }

    public static void setSchoolName(String name) {
        SPUtils.getInstance().put("School_Name", name);
    }

    public static String getSchoolName() {
        return SPUtils.getInstance().getString("School_Name");
    }

    public static void setDailyPracticeCourseId(int courseId) {
        SPUtils.getInstance().put("Daily_practice_course_id", courseId);
    }

    public static int getDailyPracticeCourseId() {
        return SPUtils.getInstance().getInt("Daily_practice_course_id", 0);
    }

    public static int getUserSelecCourseID() {
        return SPUtils.getInstance().getInt("select_course_id", 0);
    }

    public static float getUserPlaySpeed() {
        // Defaults to 1.0 when no speed has been saved.
        return SPUtils.getInstance().getFloat("PLAY_SPEED", 1.0f);
    }

    public static void saveUserPlaySpeed(float speed) {
        SPUtils.getInstance().put("PLAY_SPEED", speed);
    }

    public static boolean userVideoPlayMode() {
        // Defaults to true when no play mode has been stored.
        return SPUtils.getInstance().getBoolean("PLAY_TYPE", true);
    }

    public static void setUserVideoPlayMode(boolean type) {
        SPUtils.getInstance().put("PLAY_TYPE", type);
    }

    public void saveUserData(String key, Object value) {
        // Dispatches on the runtime simple class name, so value must be non-null; only boxed
        // Integer, Boolean, String, Float and Long are stored, and any other type (Double, for
        // example) reaches commit with nothing put, leaving the key as it was.
        String type = value.getClass().getSimpleName();
        SharedPreferences.Editor editor = sp.edit();
        if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("String".equals(type)) {
            editor.putString(key, (String) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) value);
        }
        // commit writes synchronously and blocks the calling thread until the file is saved,
        // unlike apply.
        editor.commit();
    }

    public Object getUserData(String key, Object defaultValue) {
        // The default value picks both the read method and the result type, so it must be
        // non-null; readObject passes "" here to get the stored hex text back as a String.
        String type = defaultValue.getClass().getSimpleName();
        if ("Integer".equals(type)) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if ("Boolean".equals(type)) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if ("String".equals(type)) {
            return sp.getString(key, (String) defaultValue);
        } else if ("Float".equals(type)) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if ("Long".equals(type)) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // Any default of a type other than the five handled above yields null.
        return null;
    }

    // 保存对象
    public void saveObject(String key, Object obj) {

        // Serializes obj with Java serialization, hex-encodes the bytes and stores that text as a
        // String under key, since SharedPreferences cannot hold raw bytes.
        try {

            // 保存对象

            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            ObjectOutputStream oos = new ObjectOutputStream(baos);

            // 将对象放到OutputStream中

            oos.writeObject(obj);

            // 将对象转换成byte数组，并将其转换为16进制字符串

            String objectStrVal = bytesToHexString(baos.toByteArray());

            // 将16进制字符串添加到xml文件
            saveUserData(key, objectStrVal);

        } catch (IOException e) {

            // A non-serializable object raises NotSerializableException, an IOException, before
            // saveUserData runs, so nothing is written and the previous value under key stays.
            e.printStackTrace();

            Log.e("", "保存obj失败");

        }

    }


    /**
     * Emits two uppercase hex digits per byte, e.g. byte 10 becomes "a", padded and uppercased to
     * "0A".
     */
    public String bytesToHexString(byte[] src) {
        // Null input gives null and an empty array gives an empty string.
        if (src == null) {
            return null;
        }
        if (src.length == 0) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer(src.length);
        for (int i = 0; i < src.length; i++) {
            // Masking with 0xFF first maps a negative byte into 0..255, e.g. -1 becomes 255 and
            // then "ff", uppercased to "FF".
            String hex = Integer.toHexString(src[i] & 0xFF);
            if (hex.length() < 2) {
                stringBuffer.append(0);
            }
            stringBuffer.append(hex.toUpperCase());
        }
        return stringBuffer.toString();
    }

    // 读取对象
    public Object readObject(String key) {

        try {
            // A key that was never written returns null without any decoding.
            if (sp.contains(key)) {
                Object object;

                // 读取16进制字符串，并转换为byte数组
                String userData = (String) getUserData(key, "");
                // A stored empty string also yields null.
                if (TextUtils.isEmpty(userData)) {
                    return null;
                }

                // Reverses saveObject: hex text back to bytes, then Java deserialization; the
                // stored object's class must still be loadable, or ClassNotFoundException ends in
                // null.
                byte[] mobileBytes = StringToBytes(userData);

                ByteArrayInputStream bais = new ByteArrayInputStream(mobileBytes);

                ObjectInputStream ois = new ObjectInputStream(bais);

                object = ois.readObject();

                return object;

            }
        } catch (StreamCorruptedException e) {

            e.printStackTrace();

        } catch (IOException e) {

            e.printStackTrace();

        } catch (ClassNotFoundException e) {

            e.printStackTrace();

        }

        // Absent keys and every caught failure end here, so callers must treat null as nothing
        // usable stored.
        return null;
    }


    //16进制字符串转换成对应的byte[]数据

    public byte[] StringToBytes(String src) {

        byte[] returnArray = null;

        // Uppercasing first lets lowercase hex digits pass the 'A'..'F' range checks below;
        // trimming then drops surrounding whitespace before the length is measured.
        src = src.toUpperCase();

        src = src.trim();

        int length = src.length();

        // Each byte needs two digits, so an odd length returns null.
        if (length % 2 != 0) {

            return null;

        } else {

            length = length / 2;

            returnArray = new byte[length];

        }

        // i advances by two per pass, through the loop increment plus the ++i for the low digit,
        // while j advances by one, so j always equals i/2.
        for (int i = 0, j = 0; i < src.length(); i++, j++) {

            int tmpH = (int) src.charAt(i);

            // Codes 48..57 are '0'..'9' and map to 0..9; codes 65..70 are 'A'..'F', and
            // subtracting 55 maps them to 10..15; any other character returns null.
            if (tmpH >= 48 && tmpH <= 57) {

                tmpH -= 48;

            } else if (tmpH >= 65 && tmpH <= 70) {

                tmpH -= 55;

            } else {

                return null;

            }

            int tmpL = src.charAt(++i);

            if (tmpL >= 48 && tmpL <= 57) {

                tmpL -= 48;

            } else if (tmpL >= 65 && tmpL <= 70) {

                tmpL -= 55;

            } else {

                return null;

            }

            // High digit times 16 plus low digit: "FF" gives 15*16+15 = 255, which the byte cast
            // wraps to -1, undoing the masking in bytesToHexString.
            returnArray[j] = (byte) (tmpH * 16 + tmpL);

        }
        return returnArray;

    }


    public static String getDeviceInfo() {
        // Joins "android", the cached version name, Build.ID and the Android release, each
        // separated by "@|"; the version part is whatever getVerName last stored.
        return "android" + infoTag + sVersionName + infoTag + Build.ID + infoTag + Build.VERSION.RELEASE;
    }

    /**
     * Compile-time constant, so using it in getDeviceInfo above its declaration is fine.
     */
    private final static String infoTag = "@|";

    public static String getVerName(Context context) {

        try {
            // Reads this app's own versionName and caches it in sVersionName for getDeviceInfo; if
            // the lookup fails, the previously cached value, possibly null, is returned.
            sVersionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return sVersionName;
    }

    public static List<Integer> getClassList() {
        return classList;
    }

    public static void setClassList(List<Integer> newClassList) {
        // Keeps the caller's list reference itself, so later changes to that list show through
        // getClassList.
        classList = newClassList;
    }

    public static void setRemoveRepeatByIsFinished(boolean isFinished) {
        SPUtils.getInstance().put("REMOVE_REPEAT_BY_IS_FINISHED", isFinished);
    }

    public static boolean isRemoveRepeatByIsFinished() {
        return SPUtils.getInstance().getBoolean("REMOVE_REPEAT_BY_IS_FINISHED");
    }

    public static void setShowDownloadVideoMode(boolean show) {
        SPUtils.getInstance().put("DOWNLOAD_VIDEO", show);
    }

    public static boolean isShowDownloadVideoMode() {
        return SPUtils.getInstance().getBoolean("DOWNLOAD_VIDEO");
    }

    public static void setProgressStyle(int progressStyle) {
        SPUtils.getInstance().put("PROGRESS_STYLE", progressStyle);
    }

    public static void setCourseStyle(int mode) {
        SPUtils.getInstance().put("COURSE_STYLE", mode);
    }

    public static int getCourseStyle() {
        return SPUtils.getInstance().getInt("COURSE_STYLE", 0);
    }

    public static int getProgressStyle() {
        return SPUtils.getInstance().getInt("PROGRESS_STYLE");
    }


    public static void setUserLoginWay(int loginWay) {
        SPUtils.getInstance().put("LAST_LOGIN_WAY", loginWay);
    }

    public static int getUserLoginWay() {
        return SPUtils.getInstance().getInt("LAST_LOGIN_WAY", 0);
    }

    public static void setShowAudioMode(boolean show) {
        SPUtils.getInstance().put("SHOW_AUDIO", show);
    }

    public static boolean showAudioMode() {
        return SPUtils.getInstance().getBoolean("SHOW_AUDIO");
    }

    public static void setWatchInOrder(boolean watchInOrder) {
        SPUtils.getInstance().put("watch_in_order", watchInOrder);
    }

    public static boolean isWatchInOrder() {
        return SPUtils.getInstance().getBoolean("watch_in_order");
    }

    public static void setWatchInOrderMode(int mode) {
        SPUtils.getInstance().put("watch_in_order_mode", mode);
    }

    public static int getWatchInOrderMode() {
        return SPUtils.getInstance().getInt("watch_in_order_mode");
    }

    public static boolean isMyPoints() {
        return SPUtils.getInstance().getBoolean("IS_MY_POINTS");
    }

    public static void setMyPoints(boolean isMyPoints) {
        SPUtils.getInstance().put("IS_MY_POINTS", isMyPoints);
    }

    public static void setPlatform(int platform){
        SPUtils.getInstance().put("PLATFORM",platform);
    }
    public static int getPlatform(){
        return SPUtils.getInstance().getInt("PLATFORM",0);
    }

    public static void setRandomSectionPlayIndexList(List<Integer> randomSectionPlayIndexList) {
        // 拼接字符串
        StringBuilder sb = new StringBuilder();
        // Joins the indexes with commas, e.g. [3, 1, 4] becomes "3,1,4"; the list must be
        // non-null.
        for (Integer integer : randomSectionPlayIndexList) {
            sb.append(integer);
            sb.append(",");
        }
        // Removes the trailing comma left by the loop; an empty list skips this and stores "",
        // which the getter reads back as an empty list.
        if (sb.length() > 0) {
            sb.deleteCharAt(sb.lastIndexOf(","));
        }
        SPUtils.getInstance().put("random_section_play_index_list", sb.toString());
    }

    public static void clearRandomSectionPlayIndexList() {
        // After removal the getter finds no stored text and returns an empty list.
        SPUtils.getInstance().remove("random_section_play_index_list");
    }

    /**
     * 保存随机抽查时间段
     *
     * @param startTime
     * @param endTime
     * @param initValue
     */
    public static void setRandomSectionTimeRange(String startTime, String endTime, String initValue) {
        // Packs the values as initValue&startTime#endTime, e.g. "d", "09:00", "10:00" gives
        // "d&09:00#10:00"; the getters split on '&' and '#', so no part may contain those
        // characters.
        StringBuilder sb = new StringBuilder();
        sb.append(initValue);
        sb.append("&");
        sb.append(startTime);
        sb.append("#");
        sb.append(endTime);
        System.out.println("Tracer:要存储的时间范围是: " + sb.toString());
        SPUtils.getInstance().put("random_section_time_range", sb.toString());
    }


    public static String[] getRandomSectionTimeRange() {
        String timeRange = SPUtils.getInstance().getString("random_section_time_range");
        // An empty stored value returns null instead of an array.
        if (timeRange.isEmpty()) {
            return null;
        }
        String[] timer = timeRange.split("&");
        // The part after '&' is split on '#' into start and end, so "d&09:00#10:00" yields
        // {"09:00", "10:00"}.
        String[] time = new String[]{timer[1].split("#")[0], timer[1].split("#")[1]};

        System.out.println("Tracer:读取出来的时间范围是: " + time[0] + " ~ " + time[1]);

        return time;
    }

    public static String getRandomSectionTimeRangeDay() {
        String timeRange = SPUtils.getInstance().getString("random_section_time_range");
        if (timeRange.isEmpty()) {
            return "";
        }
        String[] timer = timeRange.split("&");
        // Returns only the part before '&', the initValue given to setRandomSectionTimeRange, e.g.
        // "d" from "d&09:00#10:00".
        return timer[0];
    }

    public static List<Integer> getRandomSectionPlayIndexList() {
        String raws = SPUtils.getInstance().getString("random_section_play_index_list");
        if (raws == null || raws.length() == 0) {
            return new ArrayList<>();
        }
        // Each comma-separated piece is parsed with Integer.valueOf, so a non-numeric piece throws
        // NumberFormatException.
        String[] split = raws.split(",");
        List<Integer> randomSectionPlayIndexList = new ArrayList<>(split.length);
        for (String item : split) {
            randomSectionPlayIndexList.add(Integer.valueOf(item));
        }
        return randomSectionPlayIndexList;
    }

    //模考--考试界面--课时目录--顺序观看模块 --顺序观看课时类型 --如果是开启随机抽查 seekBar与记笔记隐藏 -- 不能拖动--随机抽查 0 -- 不能拖动
    public static void setWatchInOrderType(int type) {
        SPUtils.getInstance().put("WATCH_IN_ORDER_TYPE", type);
    }

    public static int getWatchInOrderType() {
        return SPUtils.getInstance().getInt("WATCH_IN_ORDER_TYPE");
    }

    /**
     * 作业正确率高于此值才能去考试
     * @param mRate
     */
    public static void setPracticeCorrectRate( double mRate){
        // SharedPreferences has no double type, so the rate is stored as its decimal text, e.g.
        // 0.8 becomes "0.8".
        SPUtils.getInstance().put("PRACTICE_CORRECT_RATE", String.valueOf(mRate));
    }

    /**
     * 作业正确率高于此值才能去考试
     * @return
     */
    public static double getPracticeCorrectRate(){
        String v = SPUtils.getInstance().getString("PRACTICE_CORRECT_RATE");
        // An empty stored value becomes "-1", so an unset threshold reads as -1.0; non-numeric
        // text would make parseDouble throw.
        if (v.isEmpty()){
            v  = "-1";
        }
        return Double.parseDouble(v);
    }
}
