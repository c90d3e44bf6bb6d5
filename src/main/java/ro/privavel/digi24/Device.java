/*
 * Holds the tokenid, deviceModel and deviceAndroidV strings of one device, plus two timestamp
 * strings, all starting as empty strings rather than null. The fluent setters return the same
 * instance, so calls can be chained; the plain setters for ds_dt and dl_dt return void and cannot
 * be chained.
 */
package ro.privavel.digi24;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Device {

    private String ds_dt = "";
    private String dl_dt = "";

    private String tokenid = "";
    private String deviceModel = "";
    private String deviceAndroidV = "";

    public String getDeviceModel() {
        return this.deviceModel;
    }

    public String getDeviceAndroidV() {
        return this.deviceAndroidV;
    }

    public String getTokenid() { return this.tokenid; }

    public Device setTokenid(String str) {
        this.tokenid = str;
        return this;
    }

    public Device setdeviceModel(String str) {
        this.deviceModel = str;
        return this;
    }

    public Device setdeviceAndroidV(String str) {
        this.deviceAndroidV = str;
        return this;
    }

    public String getDs_dt() {
        return ds_dt;
    }

    public void setDs_dt(String ds_dt) {
        this.ds_dt = ds_dt;
    }

    public String getDl_dt() {
        return dl_dt;
    }

    public void setDl_dt(String dl_dt) {
        this.dl_dt = dl_dt;
    }

    public Device setDsDtToCurrentDate(){
        // A new SimpleDateFormat is built on each call, so no formatter instance is shared between
        // threads. It uses the default time zone and locale and gives a 19-character string.
        ds_dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return this;
    }

    public Device setDlDtDtToCurrentDate(){
        dl_dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return this;
    }

    @Override
    public String toString() {
        // Joins only the three identity fields with space, newline, space; the two timestamps are
        // left out.
        return tokenid + " \n " + deviceModel + " \n " + deviceAndroidV;
    }

}
