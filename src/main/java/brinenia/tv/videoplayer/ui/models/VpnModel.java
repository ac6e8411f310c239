package brinenia.tv.videoplayer.ui.models;

/**
 * One server of the VPN list: where it is and the URL of its .ovpn file.
 */
public class VpnModel {

    private String city_name;
    private String country_name;
    private String file;

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setCountry_name(String country_name) {
        this.country_name = country_name;
    }

    public void setFile(String file) {
        this.file = file;
    }
}
