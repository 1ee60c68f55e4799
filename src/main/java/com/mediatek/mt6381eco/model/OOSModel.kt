package com.mediatek.mt6381eco.model

/**
 * OOS 访问凭证及存储桶信息
 */
data class OOSModel(
    var accessKeyId:String = "",
    var accessKeySecret:String = "",
    var securityToken:String = "",
    var expiration:String = "",
    var bucketName:String = "",
    var endPoints:String = "",
)
