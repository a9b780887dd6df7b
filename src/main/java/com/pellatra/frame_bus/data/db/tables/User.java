package com.pellatra.frame_bus.data.db.tables;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class User {
    public String clientId;
    public String nickname;
    public String phone;
    public String portrait;
    public String sex;
    public int age;
    public String area;
    public String hobby;
    public String sign;
    public String job;
    public String bfId;

    @PrimaryKey(autoGenerate = true)
    public int id;

    /**
     * Builds a one-line debug string with the String fields quoted, so a null nickname prints as
     * nickname='null'.
     */
    @Override
    public String toString() {
        return "User{" +
                "id=" + id +
                ", clientId='" + clientId + '\'' +
                ", nickname='" + nickname + '\'' +
                ", phone='" + phone + '\'' +
                ", portrait='" + portrait + '\'' +
                ", sex='" + sex + '\'' +
                ", age=" + age +
                ", area='" + area + '\'' +
                ", hobby='" + hobby + '\'' +
                ", sign='" + sign + '\'' +
                ", job='" + job + '\'' +
                '}';
    }


}
