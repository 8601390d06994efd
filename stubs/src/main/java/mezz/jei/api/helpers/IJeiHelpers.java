// Stand-in for JEI's IJeiHelpers, written for this project.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
