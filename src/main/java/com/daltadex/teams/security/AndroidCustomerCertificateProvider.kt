/*
 * Supplies customer client certificates and signatures from the device key store through a
 * key-chain accessor, answering a CustomerCertificateProviderCallback. Both public operations hop
 * onto one daemon worker thread and block the caller until it finishes, so key-store work runs one
 * call at a time and is refused on the main thread. A chain lookup tries aliases from managed
 * config, the persisted alias and the normalized e-mail, in that order, and the first alias with a
 * usable chain and private key wins. That success persists the alias in settings and maps the leaf
 * DER to the alias in memory, which signing consults first before repeating the search with the
 * settings e-mail.
 */
package com.daltadex.teams.security

import android.os.Looper
import com.daltadex.scf.CustomerCertificateProviderCallback
import com.daltadex.teams.appshared.settings.Settings
import com.daltadex.teams.logging.TeamsLogger
import java.security.PrivateKey
import java.security.Signature
import java.security.cert.X509Certificate
import java.security.spec.AlgorithmParameterSpec
import java.security.spec.MGF1ParameterSpec
import java.security.spec.PSSParameterSpec
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Holds no lock of its own; the alias map and the settings alias stay consistent because every
 * public call runs on keyChainExecutor.
 */
class AndroidCustomerCertificateProvider(
    private val settings: Settings,
    private val aliasSource: CustomerCertificateAliasSource,
    private val keyChainAccessor: CustomerCertificateKeyChainAccessor,
) : CustomerCertificateProviderCallback {

    /**
     * One worker thread means calls run one after another in submit order, so a slow key-chain
     * call delays every later lookup or signature.
     */
    private val keyChainExecutor: ExecutorService = Executors.newSingleThreadExecutor { runnable ->
        Thread(runnable, "CustomerCertificateKeyChain").apply {
            // A daemon thread does not keep the process alive at shutdown.
            isDaemon = true
        }
    }

    /**
     * Keyed by leaf certificate DER content and valued by the alias it was loaded from. Only
     * loadAliasMaterial adds entries, so a sign call hits only after some successful load in this
     * instance; an entry is removed only when its alias no longer yields a key.
     */
    private val aliasByLeafCertificate = ConcurrentHashMap<LeafCertificateKey, String>()

    /**
     * Returns the DER chain, leaf first with a self-signed root dropped, for the first candidate
     * alias that loads, or an empty list when none does. Key-chain errors are logged and skipped
     * per alias rather than thrown.
     */
    override fun findCertificateChainsForEmail(email: String): List<ByteArray> =
        runOnKeyChainExecutor("findCertificateChainsForEmail") {
            // A blank or whitespace-only e-mail normalizes to null and returns before touching the
            // key chain.
            val normalizedEmail = normalizeEmail(email)
            if (normalizedEmail == null) {
                TeamsLogger.info("CustomerCertProvider", "CERT_LOOKUP_SKIPPED reason=empty_email")
                return@runOnKeyChainExecutor emptyList()
            }
            TeamsLogger.info("CustomerCertProvider", "CERT_LOOKUP_START")
            for ((alias, source) in resolveAliasCandidates(normalizedEmail)) {
                // Null material means the alias had no chain, no key, an unorderable chain or
                // nothing encodable, and the loop moves to the next candidate.
                val material = loadAliasMaterial(alias, source) ?: continue
                val chainSize = material.certificateChain.size
                TeamsLogger.info(
                    "CustomerCertProvider",
                    "CERT_LOOKUP_SUCCESS source=$source chainSize=$chainSize",
                )
                // Loading has already persisted this alias and cached the leaf, so a later sign
                // call for this leaf can skip the search.
                return@runOnKeyChainExecutor material.certificateChain
            }
            TeamsLogger.info("CustomerCertProvider", "CERT_LOOKUP_EMPTY")
            emptyList()
        }

    /**
     * Returns null rather than throwing for empty input, an unknown leaf, an unsupported scheme or
     * a signing failure.
     */
    override fun signWithLeafCertificate(
        signatureScheme: Int,
        leafCertificateDer: ByteArray,
        content: ByteArray,
    ): ByteArray? = runOnKeyChainExecutor("signWithLeafCertificate") {
        if (leafCertificateDer.isEmpty()) {
            TeamsLogger.info("CustomerCertProvider", "CERT_SIGN_SKIPPED reason=empty_leaf")
            return@runOnKeyChainExecutor null
        }
        if (content.isEmpty()) {
            TeamsLogger.info("CustomerCertProvider", "CERT_SIGN_SKIPPED reason=empty_content")
            return@runOnKeyChainExecutor null
        }

        // Wrapping gives content equality, so a DER array received from the callback matches the
        // array stored at load time.
        val leafCertificateKey = LeafCertificateKey(leafCertificateDer)
        val cachedAlias = aliasByLeafCertificate[leafCertificateKey]
        val loadedMaterial =
            if (cachedAlias != null) {
                // Only the private key is needed for signing, so the chain stays empty on a cache hit.
                loadPrivateKey(cachedAlias)?.let { privateKey ->
                    LoadedAliasMaterial(
                        alias = cachedAlias,
                        certificateChain = emptyList(),
                        privateKey = privateKey,
                    )
                }
                    ?: run {
                        // The cached alias no longer yields a key, so the mapping is dropped and
                        // the candidate search reruns.
                        rebuildAliasMaterialAfterAliasMiss(
                            alias = cachedAlias,
                            leafCertificateKey = leafCertificateKey,
                            leafCertificateDer = leafCertificateDer,
                        )
                    }
            } else {
                // With no cache entry the search runs from settings.userEmail, not the e-mail of
                // any earlier lookup, and the leaf must match byte for byte.
                rebuildAliasMaterial(leafCertificateDer)
            }

        loadedMaterial ?: run {
            TeamsLogger.warn(
                "CustomerCertProvider",
                "CERT_SIGN_ALIAS_MISS leafSize=${leafCertificateDer.size}",
            )
            return@runOnKeyChainExecutor null
        }

        TeamsLogger.info(
            "CustomerCertProvider",
            "CERT_SIGN_START scheme=$signatureScheme contentSize=${content.size}",
        )
        val privateKey = loadedMaterial.privateKey
        // The key algorithm only matters for the SHA-384 PSS scheme; other schemes are mapped
        // regardless of key type, and a key that does not fit makes initSign throw inside the
        // runCatching below.
        val spec = signatureSpec(signatureScheme, privateKey.algorithm) ?: run {
            TeamsLogger.warn(
                "CustomerCertProvider",
                "Unsupported customer certificate signature scheme=$signatureScheme"
            )
            return@runOnKeyChainExecutor null
        }
        // Any exception from provider lookup, parameters, initSign or sign is logged by class name
        // and turned into null.
        runCatching {
            val signature = Signature.getInstance(spec.algorithm)
            // Only the RSA-PSS specs carry parameters; the others leave the provider defaults.
            spec.parameterSpec?.let(signature::setParameter)
            signature.initSign(privateKey)
            signature.update(content)
            signature.sign()
        }.onFailure { error ->
            TeamsLogger.warn(
                "CustomerCertProvider",
                "CERT_SIGN_FAILURE scheme=$signatureScheme reason=${error::class.java.simpleName}",
            )
        }.getOrNull()
            ?.also { signature ->
                TeamsLogger.info(
                    "CustomerCertProvider",
                    "CERT_SIGN_SUCCESS signatureSize=${signature.size}",
                )
            }
    }

    /**
     * Clears both cached forms of the stale alias before searching, so resolveAliasCandidates no
     * longer offers it as the CACHE candidate; it can still return through managed config or the
     * e-mail.
     */
    private fun rebuildAliasMaterialAfterAliasMiss(
        alias: String,
        leafCertificateKey: LeafCertificateKey,
        leafCertificateDer: ByteArray,
    ): LoadedAliasMaterial? {
        TeamsLogger.info("CustomerCertProvider", "CERT_KEY_REBUILD_START")
        // The two-argument remove deletes the entry only if it still maps to this alias.
        aliasByLeafCertificate.remove(leafCertificateKey, alias)
        if (settings.customerCertificateAlias == alias) {
            settings.customerCertificateAlias = null
        }
        return rebuildAliasMaterial(leafCertificateDer)
            ?.also {
                TeamsLogger.info("CustomerCertProvider", "CERT_KEY_REBUILD_SUCCESS")
            }
    }

    /**
     * Any throwable from the accessor is logged and becomes null, so callers treat errors and
     * missing keys alike.
     */
    private fun loadPrivateKey(alias: String): PrivateKey? =
        runCatching {
            keyChainAccessor.getPrivateKey(alias)
        }
            .onFailure { error ->
                TeamsLogger.warn(
                    "CustomerCertProvider",
                    "CERT_KEY_ERROR reason=${error::class.java.simpleName}",
                )
            }
            .getOrNull()
            ?.also { privateKey ->
                TeamsLogger.info(
                    "CustomerCertProvider",
                    "CERT_KEY_AVAILABLE algorithm=${privateKey.algorithm}",
                )
            }

    /**
     * Each candidate that loads is cached as a side effect even when its leaf does not match, so
     * the settings alias ends up on the last alias that loaded.
     */
    private fun rebuildAliasMaterial(leafCertificateDer: ByteArray): LoadedAliasMaterial? {
        val normalizedEmail = normalizeEmail(settings.userEmail)
            ?: run {
                TeamsLogger.warn("CustomerCertProvider", "CERT_KEY_REBUILD_FAILED reason=empty_user_email")
                return null
            }

        for ((alias, source) in resolveAliasCandidates(normalizedEmail)) {
            val material = loadAliasMaterial(alias, source) ?: continue
            // Index 0 is the leaf because loadAliasMaterial returns chains leaf first.
            val leafCertificate = material.certificateChain.firstOrNull() ?: continue
            if (leafCertificate.contentEquals(leafCertificateDer)) {
                return material
            }
        }

        return null
    }

    // Candidates in priority order: managed config, cached alias, then the e-mail itself.
    private fun resolveAliasCandidates(normalizedEmail: String): List<Pair<String, AliasResolutionSource>> {
        // Insertion order sets priority, and re-inserting an existing key keeps its position but
        // overwrites its source. Example: if the e-mail equals the managed alias, that entry stays
        // first but is tagged EMAIL_FALLBACK.
        val candidates = linkedMapOf<String, AliasResolutionSource>()

        // The managed alias is used as given, without the trimming sanitizeAlias applies.
        aliasSource.getManagedCustomerCertificateAlias()?.let { alias ->
            candidates[alias] = AliasResolutionSource.MANAGED_CONFIG
        }

        // A stored alias that trims to empty is ignored.
        settings.customerCertificateAlias
            ?.let(::sanitizeAlias)
            ?.let { alias ->
                candidates[alias] = AliasResolutionSource.CACHE
            }

        // The normalized e-mail is always added, so the list is never empty.
        candidates[normalizedEmail] = AliasResolutionSource.EMAIL_FALLBACK

        return candidates.entries.map { (alias, source) ->
            alias to source
        }
    }

    /**
     * On every failure path the alias is cleared from settings if it came from the CACHE source;
     * on success the alias is persisted and the leaf DER is mapped to it.
     */
    private fun loadAliasMaterial(alias: String, source: AliasResolutionSource): LoadedAliasMaterial? {
        val rawCertificates = runCatching {
            keyChainAccessor.getCertificateChain(alias)
        }
            .onFailure { error ->
                TeamsLogger.warn(
                    "CustomerCertProvider",
                    "CERT_CHAIN_ERROR source=$source reason=${error::class.java.simpleName}",
                )
            }
            .getOrNull()
        // Covers an accessor exception as well as a null or empty chain.
        if (rawCertificates.isNullOrEmpty()) {
            clearCachedAliasIfNeeded(alias, source)
            return null
        }

        TeamsLogger.info(
            "CustomerCertProvider",
            "CERT_CHAIN_RAW source=$source count=${rawCertificates.size}",
        )
        // The key is checked before ordering the chain, so an alias without a usable key is never
        // returned or cached.
        val privateKey = loadPrivateKey(alias)
        if (privateKey == null) {
            TeamsLogger.warn("CustomerCertProvider", "CERT_CHAIN_SKIP_NO_PRIVATE_KEY source=$source")
            clearCachedAliasIfNeeded(alias, source)
            return null
        }

        // rawCertificates is non-empty here, so null means the certificates could not be ordered
        // into one issuer chain.
        val leafFirstCertificates = normalizeLeafFirstChain(rawCertificates.toList())
        if (leafFirstCertificates == null) {
            TeamsLogger.warn(
                "CustomerCertProvider",
                "CERT_CHAIN_INVALID_ORDER source=$source count=${rawCertificates.size}",
            )
            clearCachedAliasIfNeeded(alias, source)
            return null
        }
        TeamsLogger.info(
            "CustomerCertProvider",
            "CERT_CHAIN_NORMALIZED source=$source count=${leafFirstCertificates.size}",
        )

        // A certificate whose encoding throws is logged and left out, and empty encodings are
        // filtered, so the result can be shorter than the ordered chain.
        val normalizedChain =
            dropSelfSignedRoot(leafFirstCertificates)
                .mapNotNull { certificate ->
                    runCatching {
                        certificate.encoded
                    }
                        .onFailure { error ->
                            TeamsLogger.warn(
                                "CustomerCertProvider",
                                "CERT_CHAIN_ENCODE_ERROR source=$source reason=${error::class.java.simpleName}",
                            )
                        }
                        .getOrNull()
                }
                .filter { it.isNotEmpty() }

        // A lone self-signed certificate survives dropSelfSignedRoot, so this is reached only when
        // every encoding failed or was empty.
        if (normalizedChain.isEmpty()) {
            clearCachedAliasIfNeeded(alias, source)
            return null
        }

        settings.customerCertificateAlias = alias
        // The key is the first DER that findCertificateChainsForEmail returns, which lets
        // signWithLeafCertificate find this alias from that leaf.
        aliasByLeafCertificate[LeafCertificateKey(normalizedChain.first())] = alias
        TeamsLogger.info(
            "CustomerCertProvider",
            "CERT_CHAIN_READY source=$source leafSize=${normalizedChain.first().size} chainSize=${normalizedChain.size}",
        )
        return LoadedAliasMaterial(
            alias = alias,
            certificateChain = normalizedChain,
            privateKey = privateKey,
        )
    }

    /**
     * Only the CACHE source clears, and only while settings still hold that alias; aliases from
     * managed config or the e-mail leave settings unchanged here.
     */
    private fun clearCachedAliasIfNeeded(alias: String, source: AliasResolutionSource) {
        if (source == AliasResolutionSource.CACHE && settings.customerCertificateAlias == alias) {
            settings.customerCertificateAlias = null
        }
    }

    /**
     * Maps a scheme code to a JCA algorithm name plus optional parameters; unknown codes return
     * null. Whether Ed25519 or Ed448 exist depends on the installed provider, and a missing one
     * becomes a caught failure in signWithLeafCertificate.
     */
    private fun signatureSpec(signatureScheme: Int, keyAlgorithm: String): SignatureSpec? =
        when (signatureScheme) {
            SignatureScheme.RSA_PKCS1_SHA256 -> SignatureSpec("SHA256withRSA")
            SignatureScheme.RSA_PKCS1_SHA384 -> SignatureSpec("SHA384withRSA")
            SignatureScheme.RSA_PKCS1_SHA512 -> SignatureSpec("SHA512withRSA")
            SignatureScheme.ECDSA_SECP256R1_SHA256 -> SignatureSpec("SHA256withECDSA")
            SignatureScheme.ECDSA_SECP384R1_SHA384 -> SignatureSpec("SHA384withECDSA")
            SignatureScheme.ECDSA_SECP521R1_SHA512 -> SignatureSpec("SHA512withECDSA")
            SignatureScheme.RSA_PSS_RSAE_SHA256 -> rsaPssSignatureSpec("SHA-256")
            // For an EC key this scheme yields null and signing stops with the unsupported-scheme
            // warning.
            SignatureScheme.RSA_PSS_RSAE_SHA384 ->
                if (keyAlgorithm.equals("EC", ignoreCase = true)) {
                    null
                } else {
                    rsaPssSignatureSpec("SHA-384")
                }
            SignatureScheme.RSA_PSS_RSAE_SHA512 -> rsaPssSignatureSpec("SHA-512")
            SignatureScheme.ED25519 -> SignatureSpec("Ed25519")
            SignatureScheme.ED448 -> SignatureSpec("Ed448")
            else -> null
        }

    // Salt length equals the digest length.
    private fun rsaPssSignatureSpec(digestName: String): SignatureSpec =
        SignatureSpec(
            algorithm = "RSASSA-PSS",
            parameterSpec = PSSParameterSpec(
                digestName,
                "MGF1",
                MGF1ParameterSpec(digestName),
                when (digestName) {
                    "SHA-256" -> 32
                    "SHA-384" -> 48
                    "SHA-512" -> 64
                    else -> error("Unsupported RSA-PSS digest $digestName")
                },
                1,
            ),
        )

    /**
     * Blocks the caller until the worker finishes; an exception thrown in block reaches the caller
     * wrapped in ExecutionException by Future.get.
     */
    private fun <T> runOnKeyChainExecutor(operationName: String, block: () -> T): T {
        // Checked before submitting, since waiting on get would stall the main thread.
        checkNotMainThread(operationName)
        return keyChainExecutor.submit(Callable { block() }).get()
    }

    private fun checkNotMainThread(operationName: String) {
        // If the Looper calls throw, the thread counts as not main and the call proceeds.
        val onMainThread = runCatching {
            val looper = Looper.myLooper()
            looper != null && looper == Looper.getMainLooper()
        }.getOrDefault(false)
        // A violation throws IllegalStateException in the calling thread before anything is
        // queued.
        check(!onMainThread) { "$operationName must not run on the main thread" }
    }

    /**
     * Example: " AbC " becomes "abc", and null or blank gives null; Locale.ROOT keeps lowercasing
     * independent of the device language.
     */
    private fun normalizeEmail(email: String?): String? =
        email
            ?.trim()
            ?.lowercase(Locale.ROOT)
            ?.takeIf { it.isNotEmpty() }

    private fun sanitizeAlias(alias: String): String? =
        alias.trim().takeIf { it.isNotEmpty() }

    // Orders the chain leaf first, each certificate followed by its unique issuer; null if that is not possible.
    private fun normalizeLeafFirstChain(chain: List<X509Certificate>): List<X509Certificate>? {
        // Empty and single-element chains are returned unchanged; loadAliasMaterial never passes
        // an empty one.
        if (chain.isEmpty()) {
            return emptyList()
        }
        if (chain.size == 1) {
            return chain
        }

        val remaining = chain.toMutableList()
        // A leaf candidate is any certificate whose subject is no other certificate's issuer, and
        // !== stops a self-signed certificate from matching itself. Example: for [root,
        // intermediate, leaf] only leaf qualifies, so the input order does not matter.
        val leafCandidates = remaining.filter { candidate ->
            remaining.none { other ->
                other !== candidate && other.issuerX500Principal == candidate.subjectX500Principal
            }
        }
        // Zero or several candidates, such as two unrelated end certificates, make the chain
        // ambiguous.
        val leaf = leafCandidates.singleOrNull()
            ?: run {
                TeamsLogger.warn(
                    "CustomerCertProvider",
                    "CERT_CHAIN_AMBIGUOUS_LEAF count=${leafCandidates.size}",
                )
                return null
            }

        val ordered = mutableListOf(leaf)
        remaining.remove(leaf)

        // Follows issuer links from the leaf, and a missing or duplicated subject match stops the
        // walk.
        while (remaining.isNotEmpty()) {
            val current = ordered.last()
            val issuer = remaining.filter { candidate ->
                candidate.subjectX500Principal == current.issuerX500Principal
            }.singleOrNull() ?: break
            ordered += issuer
            remaining.remove(issuer)
        }

        // Leftover certificates, such as an unrelated extra one, reject the whole chain.
        return if (remaining.isEmpty()) ordered else null
    }

    /**
     * Self-signed is judged only by equal subject and issuer names, with no signature check, and a
     * chain of one is kept even if self-signed.
     */
    private fun dropSelfSignedRoot(chain: List<X509Certificate>): List<X509Certificate> {
        val last = chain.lastOrNull() ?: return chain
        return if (chain.size > 1 && last.subjectX500Principal == last.issuerX500Principal) {
            chain.dropLast(1)
        } else {
            chain
        }
    }

    /**
     * ByteArray compares by identity, so equals and hashCode are overridden to compare content and
     * allow map lookups with a fresh array.
     */
    private data class LeafCertificateKey(
        private val encoded: ByteArray,
    ) {
        override fun equals(other: Any?): Boolean =
            other is LeafCertificateKey && encoded.contentEquals(other.encoded)

        override fun hashCode(): Int = encoded.contentHashCode()
    }

    /**
     * certificateChain is empty when built on the sign path's cache hit, so only alias and
     * privateKey are filled there.
     */
    private data class LoadedAliasMaterial(
        val alias: String,
        val certificateChain: List<ByteArray>,
        val privateKey: PrivateKey,
    )

    private data class SignatureSpec(
        val algorithm: String,
        val parameterSpec: AlgorithmParameterSpec? = null,
    )

    /**
     * Only CACHE changes behavior, in clearCachedAliasIfNeeded; the sources otherwise appear only
     * in log lines.
     */
    private enum class AliasResolutionSource {
        MANAGED_CONFIG,
        CACHE,
        EMAIL_FALLBACK,
    }

    /**
     * Code points accepted as signatureScheme; any other value makes signatureSpec return null.
     */
    private object SignatureScheme {
        const val RSA_PKCS1_SHA256 = 0x0401
        const val RSA_PKCS1_SHA384 = 0x0501
        const val RSA_PKCS1_SHA512 = 0x0601
        const val ECDSA_SECP256R1_SHA256 = 0x0403
        const val ECDSA_SECP384R1_SHA384 = 0x0503
        const val ECDSA_SECP521R1_SHA512 = 0x0603
        const val RSA_PSS_RSAE_SHA256 = 0x0804
        const val RSA_PSS_RSAE_SHA384 = 0x0805
        const val RSA_PSS_RSAE_SHA512 = 0x0806
        const val ED25519 = 0x0807
        const val ED448 = 0x0808
    }
}
