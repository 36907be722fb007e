/*
 * Builds HTTP request parameter strings. Two helpers read the declared fields of a request object
 * by reflection and keep the non-empty values. getParam also adds yx_useraccid and yx_usertoken
 * from AppClient.getYxuser(), then sorts the pairs and joins them with &. The other helpers join a
 * map without sorting and build a timestamp-plus-random string.
 */
package com.cyrenix.project_base.http;

import android.text.TextUtils;
import android.util.Log;

import com.cyrenix.project_base.AppClient;
import com.cyrenix.project_base.http.bean.YxUserInfo;
import com.cyrenix.project_base.utils.YLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class UrlUtils {
    /**
     * Returns a new empty HashMap on each call, so callers can fill it without affecting others.
     */
    public static HashMap<String,String> createGetMap(){
        HashMap<String,String> hashMap = new HashMap<>();
        return hashMap;
    }
    /**
     * 将map结构数据转换为get请求的参数串
     */
    public static String namesAndValuesToQueryString(Map<String, String> valueMap) {
        // Order follows the map's iteration order, which a HashMap does not define. Values are
        // written as given, without URL encoding, and a null value writes only the name: {a=1,
        // b=null} gives a=1&b.
        StringBuilder newUrl = new StringBuilder();
        int i = 0;
        for(Map.Entry<String , String> entry : valueMap.entrySet()){
            String name = entry.getKey();
            String value = entry.getValue();
            if(i++ > 0 ){
                newUrl.append('&');
            }
            newUrl.append(name);
            if(null != value){
                newUrl.append('=');
                try {
                    if(name.equals("sign") || name.equals("sign2")){
                        newUrl.append(value);
                    }else{
                        newUrl.append(value);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        Log.d("httpParam",newUrl.toString());
        return newUrl.toString();
    }

    public static Map<String, String> getParamMap(Object entity){
        Map<String,String> hashMap = UrlUtils.createGetMap();
        Class<?> forName = entity.getClass();
        
        // Only fields declared on the entity's own class are read, not inherited ones. A field
        // that cannot be read is logged and skipped, and a non-String value makes the cast throw
        // ClassCastException.
        Field[] fieldArray = forName.getDeclaredFields();
        for(int i = 0 ; i < fieldArray.length;i ++) {
            String name = fieldArray[i].getName();
            String value = "";
            try {
                value = (String) fieldArray[i].get(entity);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            if(!TextUtils.isEmpty(value) ){
                hashMap.put(name,value);
            }
        }
        return hashMap;
    }


    /**
     * 通过接口实体类反射直接得到final需要提交的参数值
     */
    public static String getParam(Object entity){
        YxUserInfo.YxuserBean yxuser = AppClient.getYxuser();

        Map<String,String> hashMap = UrlUtils.createGetMap();
        Class<?> forName = entity.getClass();

        Field[] fieldArray = forName.getDeclaredFields();
        for(int i = 0 ; i < fieldArray.length;i ++) {
            String name = fieldArray[i].getName();
            String value = "";
            try {
                value = (String) fieldArray[i].get(entity);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            if(!TextUtils.isEmpty(value) ){
                hashMap.put(name,value);
            }
        }
        // These entries are added after the entity fields, so they replace any entity field with
        // the same name.
        hashMap.put("yx_useraccid",yxuser.getAccid());
        hashMap.put("yx_usertoken",yxuser.getToken());
        //按key排序后拼接参数
        StringBuffer paramSort = new StringBuffer();
        List<String> paramList  = new ArrayList<>();
        Set<String> keySet = hashMap.keySet();
        for (String key : keySet) {
            if(hashMap.get(key) != null  && "" != hashMap.get(key)){
                paramList.add( key + "=" + hashMap.get(key) + "&");
            }
        }
        // Sorting compares whole "key=value&" strings, not keys alone: "a1=2&" sorts before "a=1&"
        // because '1' is below '='. For example, {b=2, a=1} gives a=1&b=2 once the trailing & is
        // cut.
        Collections.sort(paramList);
        for (String str : paramList){
            paramSort.append(str);
        }
        String paramUrl = paramSort.substring(0,paramSort.length()-1);
        YLog.d("httpParam",paramUrl);
        return paramUrl;
    }

    /**
     * 获取时间+随机数
     */
    public static String getTimeRandom(){
        // Millisecond timestamp digits followed by the 7-digit value from getRandom(6).
        return ""+System.currentTimeMillis()+getRandom(6);
    }

    /**
     * 获取指定随机数
     */
    public static int getRandom(int type){
        // [1,10)之间的数乘以10^type，得到type+1位数
        int first = (int) ((Math.random()*9+1)*Math.pow(10, type));
        // For type 6 the result lies between 1000000 and 9999999. From type 9 up, products above
        // Integer.MAX_VALUE are clamped to that value by the cast.
        return first;
    }
}
