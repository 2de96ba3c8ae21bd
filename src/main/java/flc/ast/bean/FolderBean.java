/*
 * Path of a saved picture plus its selection flag.
 */
package flc.ast.bean;

public class FolderBean {
    public String path;
    public boolean selected;

    public FolderBean(String path, boolean selected) {
        this.path = path;
        this.selected = selected;
    }
}
