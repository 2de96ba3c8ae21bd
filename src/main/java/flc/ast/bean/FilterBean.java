/*
 * One camera filter entry: its display name, its CameraView Filter object, an icon resource and a
 * selected flag.
 */
package flc.ast.bean;

import com.otaliastudios.cameraview.filter.Filter;

public class FilterBean {
    public String name;
    public Filter filter;
    public int icon;
    public boolean selected;

    public FilterBean(String name, Filter filter, int icon, boolean selected) {
        this.name = name;
        this.filter = filter;
        this.icon = icon;
        this.selected = selected;
    }
}
