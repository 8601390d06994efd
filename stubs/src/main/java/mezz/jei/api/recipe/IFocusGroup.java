// Stand-in for JEI's IFocusGroup, written for this project.
package mezz.jei.api.recipe;

public interface IFocusGroup {}
