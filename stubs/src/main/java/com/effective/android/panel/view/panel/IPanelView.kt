// Stand-in for PanelSwitchHelper's IPanelView: a panel that can be shown in place of the keyboard.
package com.effective.android.panel.view.panel

interface IPanelView
