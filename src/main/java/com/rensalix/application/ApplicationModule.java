/*
 * Adds no members of its own; all of its behaviour and type come from SolvotixModule and
 * NonGWTSolvotixCoreModule.
 */
package com.rensalix.application;

public class ApplicationModule extends SolvotixModule implements NonGWTSolvotixCoreModule {
}
