/*
 * Callback contract for handing a Message result back from pool threads.
 */
package ro.privavel.digi24.services;

import android.os.Message;

public interface MailCarrierInterface
{
   void taskCompletedFromThreadPool(Message result);
}
