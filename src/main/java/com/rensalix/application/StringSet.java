/*
 * Linear membership test over entries, which starts empty; a null value throws once entries has
 * any element.
 */
package com.rensalix.application;

public class StringSet {

   public String[] entries = new String[0];

   public boolean contains(String value) {

      for (String currId : this.entries) {
         if (value.equals(currId)) {
            return true;
         }
      }
      return false;
   }
}
