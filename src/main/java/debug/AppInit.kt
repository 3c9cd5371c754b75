/*
 * Seeds shared preferences with a fixed token, user id and serial number, and clears the stored
 * device UUID and auth code.
 */
package debug

import android.content.Context
import com.project.commonlibrary.log.Log
import com.project.commonlibrary.utils.SPUtil

object AppInit {

    fun initData(appContext: Context) {
        // This runs before the overwrite, so it logs the id left by an earlier run.
        Log.e("输出当前用户 ${SPUtil.getUserId(appContext)}")

        SPUtil.saveToken("dxK1dY@hNhKJW0PhMBKicFbhNhKHT{H0OhK8/dxK{eVHhNhH{OEPhMBKmdI@hNkD0O{X3OEj4LEO8/Kj9bW2Rg4mfpgEqIdqK{gK2PVOi7XMfjql{Cs[KCV3P",
                appContext)
        SPUtil.saveUserId("255", appContext)
        SPUtil.saveSeriNum("100119194QX7BRJ", appContext)

        SPUtil.saveObjectData(appContext, SPUtil.DEVICEUUID, null)
        SPUtil.saveObjectData(appContext, SPUtil.AUTHCODE, null)
    }
}
