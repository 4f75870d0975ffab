/*
 * Adds nothing to BaseSettingsModule; the constructor discards its module argument.
 */
package com.rensalix.application;

import qf.BaseSettingsModule;

public class SettingsModule extends BaseSettingsModule {
	
	public SettingsModule(SolvotixModule module) {
		
	}
}
