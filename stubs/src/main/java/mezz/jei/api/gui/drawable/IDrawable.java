// Stand-in for JEI's IDrawable, written for this project.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
    int getWidth();
    int getHeight();
}
