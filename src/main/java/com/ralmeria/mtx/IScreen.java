/*
 * Three setup steps a screen implements: its elements, its info panel and its menu.
 */
package com.ralmeria.mtx;

public interface IScreen {
    public void setUpScreenElements();

    public void setUpInfoPanel();

    public void setUpMenu();
}
