/*
 * A Firebase messaging service that passes Marketing Cloud pushes and token updates to the
 * Marketing Cloud SDK. Each incoming message is checked first. Only Marketing Cloud pushes reach
 * the push module's message manager, and any other message is just logged. Both the message and
 * the token handoff run inside the callbacks through which SFMCSdk.requestSdk supplies the SDK
 * instance.
 */
package au.com.renralia.salesforce

import au.com.renralia.app.starframework.utils.Logger
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

class SFMCMessagingService : FirebaseMessagingService() {

  override fun onMessageReceived(message: RemoteMessage) {
    Logger.d("SFMC","RemoteMessage "+message.data)
    // Exceptions thrown directly in this block are logged with their localized message and not
    // rethrown.
    try{
      if (PushMessageManager.isMarketingCloudPush(message)){
        Logger.d("SFMC","isMarketingCloudPush TRUE")
        SFMCSdk.requestSdk{
          Logger.d("SFMC","SFMCSdk.requestSdk "+it)
          it.mp{
            Logger.d("SFMC","Passing Message to SFMC PushModuleInterface "+it)
            Logger.d("SFMC",it.pushMessageManager.toString())
            // handleMessage is called while this log string is built, so removing this log line
            // would also remove the handoff of the message.
            Logger.d("SFMC"," it.pushMessageManager.handle ${it.pushMessageManager.handleMessage(message)}")
          }
        }
      }else{
        Logger.d("SFMC","NO SALESFORCE Message")
      }
    }catch(e: Exception){
      Logger.e("SFMC","On Message Received Exception : "+e.localizedMessage)
    }

  }

  override fun onNewToken(token: String) {
    super.onNewToken(token)
    SFMCSdk.requestSdk {
      it.mp {
        // Passes each new token on, so the push manager holds the current token.
        it.pushMessageManager.setPushToken(token)
      }
    }
  }

}
