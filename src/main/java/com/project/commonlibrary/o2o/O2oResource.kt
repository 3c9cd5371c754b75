/*
 * Implementers supply the o2oSexDefaultMipmap and o2oSexSelectMipmap integer resource ids.
 */
package com.project.commonlibrary.o2o

interface O2oResource {

    val o2oSexDefaultMipmap: Int

    val o2oSexSelectMipmap: Int
}
