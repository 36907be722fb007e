package com.cyrenix.project_base.http.result;

import java.io.Serializable;

public class RealNameAuthResult implements Serializable{
//    yxuserid	Integer	用户Id
//    realname	String	真实姓名
//    status	Integer   认证状态：0未认证 1已认证
//    idcard	String	身份证号
//    createtime	String	创建时间
//    updatetime	String	更新时间
 public  Integer id;
public Integer	yxuserid ;
public String	realname;
public  String   idtype;
public  String idcard	;
public String	gender ;
public  String country;
public String	province;
public String	city;
public String	birthday;
public String	createtime ;
public String	updatetime;
public String	age;
/**
 * 0 means not verified, 1 means verified; as an Integer it may be null when absent.
 */
public Integer	status	;
}
