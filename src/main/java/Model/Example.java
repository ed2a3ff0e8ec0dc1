/*
 * Gson model for the station list: the fm_json array in the JSON maps to fmJson, a list of FmJson
 * entries.
 */
package Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Example {

    @SerializedName("fm_json")
    @Expose
    private List<FmJson> fmJson = null;

    public List<FmJson> getFmJson() {
        return fmJson;
    }

    public void setFmJson(List<FmJson> fmJson) {
        this.fmJson = fmJson;
    }

}
