package Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One station of the "fm_json" array: its id, name and stream URL.
 */
public class FmJson {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("radio_name")
    @Expose
    private String radioName;

    @SerializedName("radio_url")
    @Expose
    private String radioUrl;

    public String getId() {
        return id;
    }

    public String getRadioName() {
        return radioName;
    }

    public String getRadioUrl() {
        return radioUrl;
    }

}
