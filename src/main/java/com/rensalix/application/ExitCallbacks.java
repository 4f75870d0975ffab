/*
 * Two callbacks, exit() and dismiss(); GameExitHandler implements both.
 */
package com.rensalix.application;

public interface ExitCallbacks {
   void exit();

   void dismiss();
}
