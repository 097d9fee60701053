package com.daltadex.scf.proxy

/**
 * Fields of a parsed NTLM Type 2 challenge, filled by parseType2Message; the other fields are read
 * only when isValid is true.
 */
class Type2MessageRequest
{
    // Message object native member variables, this need to match message object.
    var magic = "test"
    var type = 0

    var nameLength: Short = 0
    var nameMaxLength: Short = 0
    var nameOffset = 0

    // Negotiation flags from the challenge, passed back unchanged into the Type 3 message.
    var flags = 0
    // Eight-byte server challenge that the Type 3 response is computed against, together with
    // info.
    var nonce = ByteArray(8)

    var reserved = ByteArray(8)

    var infoLength: Short = 0
    var infoMaxLength: Short = 0
    var infoOffset = 0
    var info = ByteArray(8)

    var versionMajor: Byte = 0
    var versionMinor: Byte = 0
    var productBuild: Short = 0
    var versionReserved = ByteArray(3)
    var ntlmRevision: Byte = 0
    // Java specific member for caching the NetBios domain string.
    var domain = ""
    /*
* NTLM Type1 message:
*  00-07:  'NTLMSSP\0'
*  08-11: 01 00 00 00
*  12-15:  Flags
*  16-17: Domain name size
*  18-19: Domain name size
*  20-23: Relative Offset to domain name
*  24-25: Workstation name size
*  26-27: Workstation name size
*  28-31: Relative Offset to workstation name
*  32+: domain name, the workstation name
*/
    /*
* NTLM Type2 message:
* 00-16: 00 00 00 00 00 00 00 00-00 00 00 00 00 00 00 00 06 00 00 01
* 16-18: host data length
* 18-20: host data capacity(total length of host data)
* 20-24 offset
* 24-28: 4134003
* 28-36: nonce(8 bytes)
* 36-44: unknown(8 bytes)
* 44-46: target name length
* 46-48: target name capacity
* 48-52: target name offset(space between the start of this message to the start of target name offset, so the smaller of infoOffset, TargetNameOffset
* 52-60: random bytes(8 bytes)
* 64-65: version major
* 65-66: version minor
* 66-67: product id
* 67-70:
* 70-71: NTLM revision
* 71-80 WIRE context stuff
*
*/
    // Java specific: whether the challenge was parsed successfully
    var isValid = false
}
