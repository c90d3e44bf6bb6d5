/*
 * Gson fills each string from the JSON key of the same name inside the "stream" object, with no
 * parsing or checks.
 */
package ro.privavel.digi24.data.model.api.live

data class StreamData(
    val abr: String,
    val au: String,
    val lq: String,
    val mq: String,
    val hq: String,
    val sd: String,
    val sdb: String,
    val hd: String,
    val hdb: String,
    val fhd: String,
    val fhdb: String,
    val scope: String,
    val name: String,
    val ar: String,
    val d: String,
    val f: String,
    val t: String,
    val t2: String
)
