/*
 * Turns an object's fields into a string map by reflection, with each field name as a key and each
 * value converted to a string according to its type. The one-argument form drops null fields; the
 * two-argument form can keep them as empty strings.
 */
package com.my.wechat.utils;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class WechatCommonUtils {

    private WechatCommonUtils(){
    }


    public static Map<String,String> beanToMap(Object bean){
        return  beanToMap(bean,false);
    }
    public static Map<String,String> beanToMap(Object bean,boolean nullSaveBlank){
        Map<String,String> map=new HashMap<>();
        // Only fields declared on the runtime class are read, not inherited ones. A null bean
        // throws at getClass.
        Class beanClass=bean.getClass();
        Field[] fs=beanClass.getDeclaredFields();
        Field f;
        Object val=null;
        for(int i=0;i<fs.length; i++){
            f = fs[i];
            f.setAccessible(true);
            try {
                val = f.get(bean);
                // Checks run in this order: Date through DateUtils, then files, streams and byte
                // arrays are skipped, then String as is, and anything else as JSON. For example,
                // Integer 3 gives "3" and a List of 1 and 2 gives "[1,2]".
                if (val instanceof Date) {
                    map.put(f.getName(), DateUtils.dateFormart((Date) val));
                    continue;
                }
                if (val instanceof File || val instanceof InputStream || val instanceof byte[] || val instanceof Byte[]) {
                    continue;
                }
                if (val != null) {
                    if (val instanceof String) {
                        map.put(f.getName(), String.valueOf(val));
                    } else {
                        map.put(f.getName(), JSON.toJSONString(val));
                    }
                } else {
                    if (nullSaveBlank){
                        map.put(f.getName(),"");
                    }
                }
            }catch (Exception e){
                // A field whose read fails is left out after its stack trace is printed, and the
                // loop goes on with the next field.
                e.printStackTrace();
            }
        }
        return  map;
    }
}
