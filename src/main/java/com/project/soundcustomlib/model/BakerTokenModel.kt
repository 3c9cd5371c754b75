/*
 * Holds an OAuth token response, filled from getBakerToken's reply fields.
 */
package com.project.soundcustomlib.model

class BakerTokenModel {
    var access_token:String = ""
    var token_type:String = ""
    var expires_in:Int = 0
    var scope:String = ""
    var jti:String = ""
}
