/*
 * Awaits a Retrofit call from a coroutine and returns its body only when the HTTP code is 200 and
 * a body exists. Every other outcome yields null, including a thrown exception.
 */
package com.project.netlibrary

import com.blankj.utilcode.util.LogUtils
import retrofit2.Call
import retrofit2.awaitResponse

object ResponseHandle {

    /***
     * 解析服务器返回数据
     * @param call Call<T>
     * @return T? 返回解析后的对象
     */
    suspend fun <T> handleResp(call: Call<T>):T?{
        try {
            val response = call.awaitResponse()
            val body = response.body()
            if(response.code() == 200 && body != null){
                return body
            }else{
                LogUtils.e("ERROR: ${response.errorBody()?.toString()}")
            }
        }catch (e:Exception){
            // Failures are printed, not rethrown.
            e.printStackTrace()
            return null
        }
        return null
    }
}
