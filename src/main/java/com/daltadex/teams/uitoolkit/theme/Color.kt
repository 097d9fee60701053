package com.daltadex.teams.uitoolkit.theme

import androidx.compose.ui.graphics.Color

/**
 * Literals are 0xAARRGGBB, and a leading FF means fully opaque. Within a hue, a larger step number
 * is darker.
 */
val Blue05 = Color(0xFFEDF8FF)
val Blue10 = Color(0xFFDBF0FF)
val Blue20 = Color(0xFFBFE3FF)
val Blue30 = Color(0xFF96D0FF)
val Blue40 = Color(0xFF64B4FA)
val Blue50 = Color(0xFF3492EB)
val Blue60 = Color(0xFF1170CF)
val Blue70 = Color(0xFF0353A8)
val Blue80 = Color(0xFF063A75)
val Blue90 = Color(0xFF0A274A)
val Blue95 = Color(0xFF091A30)
val Blue100 = Color(0xFF07101C)

val Bronze05 = Color(0xFFFAF7ED)
val Bronze10 = Color(0xFFF5EDD3)
val Bronze20 = Color(0xFFEDDDB4)
val Bronze30 = Color(0xFFDECB92)
val Bronze40 = Color(0xFFCCAF78)
val Bronze50 = Color(0xFFAD8F5E)
val Bronze60 = Color(0xFF876D48)
val Bronze70 = Color(0xFF635039)
val Bronze80 = Color(0xFF45382B)
val Bronze90 = Color(0xFF302820)
val Bronze95 = Color(0xFF211C18)
val Bronze100 = Color(0xFF14110F)

/**
 * Not every hue has 05 and 95 steps. Cobalt, Cyan, Gold, Lime, Mint, Olive, Orange, Pink, Purple,
 * Slate and Violet start at 10 and skip 95.
 */
val Cobalt10 = Color(0xFFE5F8FF)
val Cobalt20 = Color(0xFFC7EEFF)
val Cobalt30 = Color(0xFF99DDFF)
val Cobalt40 = Color(0xFF5EBFF7)
val Cobalt50 = Color(0xFF279BE8)
val Cobalt60 = Color(0xFF0A78CC)
val Cobalt70 = Color(0xFF08599C)
val Cobalt80 = Color(0xFF103C63)
val Cobalt90 = Color(0xFF12283D)
val Cobalt100 = Color(0xFF0F1A26)

val Cyan10 = Color(0xFFE6F9FA)
val Cyan20 = Color(0xFFB2F4F7)
val Cyan30 = Color(0xFF67E7F0)
val Cyan40 = Color(0xFF22C7D6)
val Cyan50 = Color(0xFF00A3B5)
val Cyan60 = Color(0xFF008094)
val Cyan70 = Color(0xFF066070)
val Cyan80 = Color(0xFF0A414D)
val Cyan90 = Color(0xFF0B2A30)
val Cyan100 = Color(0xFF091C21)

val Gold10 = Color(0xFFF7F6DC)
val Gold20 = Color(0xFFF5EAA2)
val Gold30 = Color(0xFFEBD460)
val Gold40 = Color(0xFFD6B220)
val Gold50 = Color(0xFFBA8C00)
val Gold60 = Color(0xFF996E00)
val Gold70 = Color(0xFF735107)
val Gold80 = Color(0xFF4D370C)
val Gold90 = Color(0xFF30240D)
val Gold100 = Color(0xFF21190B)

val Gray05 = Color(0xFFF7F7F7)
val Gray10 = Color(0xFFEDEDED)
val Gray20 = Color(0xFFDEDEDE)
val Gray30 = Color(0xFFC9C9C9)
val Gray40 = Color(0xFFADADAD)
val Gray50 = Color(0xFF8F8F8F)
val Gray60 = Color(0xFF707070)
val Gray70 = Color(0xFF545454)
val Gray80 = Color(0xFF3B3B3B)
val Gray90 = Color(0xFF262626)
val Gray95 = Color(0xFF1A1A1A)
val Gray100 = Color(0xFF0F0F0F)

val Green05 = Color(0xFFEDF7F5)
val Green10 = Color(0xFFCEF5EB)
val Green20 = Color(0xFF9FEDD8)
val Green30 = Color(0xFF68DEBD)
val Green40 = Color(0xFF3CC29A)
val Green50 = Color(0xFF27A17A)
val Green60 = Color(0xFF1D805F)
val Green70 = Color(0xFF185E46)
val Green80 = Color(0xFF134231)
val Green90 = Color(0xFF0E2B20)
val Green95 = Color(0xFF0A1C15)
val Green100 = Color(0xFF07120D)

val Jade05 = Color(0xFFF5F7F6)
val Jade10 = Color(0xFFE6EDEA)
val Jade20 = Color(0xFFD5E0DC)
val Jade30 = Color(0xFFBCD1C8)
val Jade40 = Color(0xFF9CB8AC)
val Jade50 = Color(0xFF7C998C)
val Jade60 = Color(0xFF5D756B)
val Jade70 = Color(0xFF475951)
val Jade80 = Color(0xFF333D39)
val Jade90 = Color(0xFF262B29)
val Jade95 = Color(0xFF191C1B)
val Jade100 = Color(0xFF111211)

val Lavender05 = Color(0xFFFCF5FF)
val Lavender10 = Color(0xFFF5E8FC)
val Lavender20 = Color(0xFFEAD7F7)
val Lavender30 = Color(0xFFDBC2ED)
val Lavender40 = Color(0xFFC3A7DB)
val Lavender50 = Color(0xFFA687C4)
val Lavender60 = Color(0xFF80659E)
val Lavender70 = Color(0xFF5F4D78)
val Lavender80 = Color(0xFF40374F)
val Lavender90 = Color(0xFF2B2633)
val Lavender95 = Color(0xFF1D1A21)
val Lavender100 = Color(0xFF121114)

val Lime10 = Color(0xFFF3F7E9)
val Lime20 = Color(0xFFDDF2AE)
val Lime30 = Color(0xFFBCE36F)
val Lime40 = Color(0xFF93C437)
val Lime50 = Color(0xFF73A321)
val Lime60 = Color(0xFF588219)
val Lime70 = Color(0xFF416116)
val Lime80 = Color(0xFF2D4214)
val Lime90 = Color(0xFF1E2B10)
val Lime100 = Color(0xFF141C0C)

val Mint10 = Color(0xFFE9F7F3)
val Mint20 = Color(0xFFBAF5E7)
val Mint30 = Color(0xFF74E8D1)
val Mint40 = Color(0xFF30C9B0)
val Mint50 = Color(0xFF16A693)
val Mint60 = Color(0xFF148579)
val Mint70 = Color(0xFF12615A)
val Mint80 = Color(0xFF12423F)
val Mint90 = Color(0xFF102B2A)
val Mint100 = Color(0xFF0C1C1B)

val Olive10 = Color(0xFFF3F5E4)
val Olive20 = Color(0xFFE7EDB7)
val Olive30 = Color(0xFFD3DB7B)
val Olive40 = Color(0xFFB4BA43)
val Olive50 = Color(0xFF999923)
val Olive60 = Color(0xFF7D7A18)
val Olive70 = Color(0xFF5C5813)
val Olive80 = Color(0xFF403D11)
val Olive90 = Color(0xFF29260D)
val Olive100 = Color(0xFF1C1A0A)

val Orange10 = Color(0xFFFAF4EB)
val Orange20 = Color(0xFFFCE4C7)
val Orange30 = Color(0xFFFFCA99)
val Orange40 = Color(0xFFFF9D52)
val Orange50 = Color(0xFFF26B1D)
val Orange60 = Color(0xFFC74F0E)
val Orange70 = Color(0xFF914017)
val Orange80 = Color(0xFF59311E)
val Orange90 = Color(0xFF33221B)
val Orange100 = Color(0xFF211916)

val Pink10 = Color(0xFFFFF2F5)
val Pink20 = Color(0xFFFFE0E7)
val Pink30 = Color(0xFFFFC7D2)
val Pink40 = Color(0xFFFC97AA)
val Pink50 = Color(0xFFF0677E)
val Pink60 = Color(0xFFD43B52)
val Pink70 = Color(0xFFA12A3A)
val Pink80 = Color(0xFF66262D)
val Pink90 = Color(0xFF3B1E21)
val Pink100 = Color(0xFF241617)

val Purple10 = Color(0xFFFCF2FC)
val Purple20 = Color(0xFFFCE1FC)
val Purple30 = Color(0xFFFAC3F8)
val Purple40 = Color(0xFFF294F1)
val Purple50 = Color(0xFFE060DE)
val Purple60 = Color(0xFFC233C4)
val Purple70 = Color(0xFF932099)
val Purple80 = Color(0xFF601E66)
val Purple90 = Color(0xFF3B1840)
val Purple100 = Color(0xFF251329)

val Red05 = Color(0xFFFFF5F6)
val Red10 = Color(0xFFFFE8EA)
val Red20 = Color(0xFFFFD4DA)
val Red30 = Color(0xFFFFB8C1)
val Red40 = Color(0xFFFC8B98)
val Red50 = Color(0xFFF55868)
val Red60 = Color(0xFFDB1F2E)
val Red70 = Color(0xFFAB0A15)
val Red80 = Color(0xFF780D13)
val Red90 = Color(0xFF4F0E10)
val Red95 = Color(0xFF330D0E)
val Red100 = Color(0xFF1F0A0A)

val Slate10 = Color(0xFFF2F4FF)
val Slate20 = Color(0xFFE3E7FA)
val Slate30 = Color(0xFFCED2ED)
val Slate40 = Color(0xFFB0B4D9)
val Slate50 = Color(0xFF8C91BD)
val Slate60 = Color(0xFF6F739E)
val Slate70 = Color(0xFF535573)
val Slate80 = Color(0xFF393A47)
val Slate90 = Color(0xFF26262B)
val Slate100 = Color(0xFF1A1A1C)

val Violet10 = Color(0xFFF8F2FC)
val Violet20 = Color(0xFFF0E3FC)
val Violet30 = Color(0xFFE2CAFC)
val Violet40 = Color(0xFFC7A5FA)
val Violet50 = Color(0xFFA87FF0)
val Violet60 = Color(0xFF875AE0)
val Violet70 = Color(0xFF643ABD)
val Violet80 = Color(0xFF432C78)
val Violet90 = Color(0xFF29223D)
val Violet100 = Color(0xFF1B1824)

val Yellow05 = Color(0xFFFFF6E3)
val Yellow10 = Color(0xFFFFEBC2)
val Yellow20 = Color(0xFFFFDA94)
val Yellow30 = Color(0xFFFFBE4F)
val Yellow40 = Color(0xFFF2990A)
val Yellow50 = Color(0xFFCF7900)
val Yellow60 = Color(0xFFA65E00)
val Yellow70 = Color(0xFF7D4705)
val Yellow80 = Color(0xFF57330A)
val Yellow90 = Color(0xFF36220C)
val Yellow95 = Color(0xFF24180B)
val Yellow100 = Color(0xFF140E08)

val BlackAlpha00 = Color(0x00000000)
/**
 * The suffix is percent opacity, and the top byte is that percent of 255, rounded. For example, 4%
 * gives 10.2, stored as 0x0A; 50% gives 127.5, stored as 0x80.
 */
val BlackAlpha04 = Color(0x0A000000)
val BlackAlpha07 = Color(0x12000000)
val BlackAlpha10 = Color(0x1A000000)
val BlackAlpha11 = Color(0x1C000000)
val BlackAlpha20 = Color(0x33000000)
val BlackAlpha30 = Color(0x4D000000)
val BlackAlpha40 = Color(0x66000000)
val BlackAlpha50 = Color(0x80000000)
val BlackAlpha60 = Color(0x99000000)
val BlackAlpha70 = Color(0xB3000000)
val BlackAlpha80 = Color(0xCC000000)
val BlackAlpha90 = Color(0xE6000000)
val BlackAlpha95 = Color(0xF2000000)
val BlackAlpha100 = Color(0xFF000000)
/**
 * This is fully transparent like Transparent, but its RGB bits are white rather than black. That
 * still matters when blending or animating toward it.
 */
val WhiteAlpha00 = Color(0x00FFFFFF)
val WhiteAlpha05 = Color(0x0DFFFFFF)
val WhiteAlpha07 = Color(0x12FFFFFF)
val WhiteAlpha11 = Color(0x1CFFFFFF)
val WhiteAlpha20 = Color(0x33FFFFFF)
val WhiteAlpha30 = Color(0x4DFFFFFF)
val WhiteAlpha40 = Color(0x66FFFFFF)
val WhiteAlpha50 = Color(0x80FFFFFF)
val WhiteAlpha60 = Color(0x99FFFFFF)
val WhiteAlpha70 = Color(0xB3FFFFFF)
val WhiteAlpha80 = Color(0xCCFFFFFF)
val WhiteAlpha90 = Color(0xE6FFFFFF)
val WhiteAlpha95 = Color(0xF2FFFFFF)
val WhiteAlpha100 = Color(0xFFFFFFFF)

/**
 * The low 24 bits copy Cobalt70 (08599C) and alpha 0x52 is 82/255, about 32%. The other two below
 * copy Cyan40 and Green50 the same way, so editing the base color leaves these unchanged.
 */
val Cobalt70Alpha32 = Color(0x5208599C)
val Cyan40Alpha32 = Color(0x5222C7D6)
val Green50Alpha32 = Color(0x5227A17A)

/**
 * Same value as BlackAlpha100, and Transparent and White below equal BlackAlpha00 and
 * WhiteAlpha100. They are separate literals, not aliases.
 */
val Black = Color(0xFF000000)

val Transparent = Color(0x00000000)

val White = Color(0xFFFFFFFF)

/**
 * 858585 falls between Gray50 and Gray60 and is not part of the Gray scale.
 */
val Gray = Color(0xFF858585)

val GradationWebexLightPrimary0 = Color(0xFFF0F0F0)

val GradationWebexLightSecondary0 = Color(0xFFFAFAFA)

/**
 * Each light Primary1 is White, and each later theme's light Primary1 points at the previous
 * theme's light Secondary1, so all twelve light end stops through Indigo resolve to White.
 * Changing this one value changes every theme's light end stop. Each link refers to a value
 * declared above it, so keep that order if these lines are moved.
 */
val GradationWebexLightPrimary1 = White

val GradationWebexLightSecondary1 = GradationWebexLightPrimary1

/**
 * These three match Gray95, Gray90 and Gray100 by value but are separate literals.
 */
val GradationWebexDarkPrimary0 = Color(0xFF1A1A1A)

val GradationWebexDarkSecondary0 = Color(0xFF262626)

val GradationWebexDarkPrimary1 = Color(0xFF0F0F0F)

/**
 * In every dark gradation Primary1 and Secondary1 are equal literals, so the end stop is one flat
 * color. Editing one without the other splits it.
 */
val GradationWebexDarkSecondary1 = Color(0xFF0F0F0F)

val GradationJadeLightPrimary0 = Color(0xFFE6F2F1)

val GradationJadeLightSecondary0 = Color(0xFFF7FCFC)

val GradationJadeLightPrimary1 = GradationWebexLightSecondary1

val GradationJadeLightSecondary1 = GradationJadeLightPrimary1

val GradationJadeDarkPrimary0 = Color(0xFF001C18)

val GradationJadeDarkSecondary0 = Color(0xFF122925)

val GradationJadeDarkPrimary1 = Color(0xFF021412)

val GradationJadeDarkSecondary1 = Color(0xFF021412)

val GradationBronzeLightPrimary0 = Color(0xFFF5EFE4)

val GradationBronzeLightSecondary0 = Color(0xFFFCFAF4)

val GradationBronzeLightPrimary1 = GradationJadeLightSecondary1

val GradationBronzeLightSecondary1 = GradationBronzeLightPrimary1

val GradationBronzeDarkPrimary0 = Color(0xFF1F1402)

val GradationBronzeDarkSecondary0 = Color(0xFF2E2515)

val GradationBronzeDarkPrimary1 = Color(0xFF171002)

val GradationBronzeDarkSecondary1 = Color(0xFF171002)

val GradationLavenderLightPrimary0 = Color(0xFFF4EBFF)

val GradationLavenderLightSecondary0 = Color(0xFFFBF7FF)

val GradationLavenderLightPrimary1 = GradationBronzeLightSecondary1

val GradationLavenderLightSecondary1 = GradationLavenderLightPrimary1

val GradationLavenderDarkPrimary0 = Color(0xFF231237)

val GradationLavenderDarkSecondary0 = Color(0xFF301A4A)

val GradationLavenderDarkPrimary1 = Color(0xFF18082B)

val GradationLavenderDarkSecondary1 = Color(0xFF18082B)

val GradationRoseLightPrimary0 = Color(0xFFFCEBF5)

val GradationRoseLightSecondary0 = Color(0xFFFFF9FD)

val GradationRoseLightPrimary1 = GradationLavenderLightSecondary1

val GradationRoseLightSecondary1 = GradationRoseLightPrimary1

val GradationRoseDarkPrimary0 = Color(0xFF30041E)

val GradationRoseDarkSecondary0 = Color(0xFF40162E)

val GradationRoseDarkPrimary1 = Color(0xFF1F0615)

val GradationRoseDarkSecondary1 = Color(0xFF1F0615)

val GradationIndigoLightPrimary0 = Color(0xFFEBEFFC)

val GradationIndigoLightSecondary0 = Color(0xFFF7F9FF)

val GradationIndigoLightPrimary1 = GradationRoseLightSecondary1

val GradationIndigoLightSecondary1 = GradationIndigoLightPrimary1

val GradationIndigoDarkPrimary0 = Color(0xFF13182B)

val GradationIndigoDarkSecondary0 = Color(0xFF212536)

val GradationIndigoDarkPrimary1 = Color(0xFF0E111A)

val GradationIndigoDarkSecondary1 = Color(0xFF0E111A)

/**
 * The Solid values repeat literals from the Gradation values rather than referencing them. Light
 * Primary and Secondary match the theme's Gradation Primary0 and Secondary0, and Dark Primary
 * matches Gradation DarkPrimary1. A change to one set is not picked up by the other.
 */
val SolidJadeLightPrimary = Color(0xFFE6F2F1)

val SolidJadeLightSecondary = Color(0xFFF7FCFC)

/**
 * This value matches no Jade gradation stop: 05201C differs from both 001C18 and 122925.
 */
val SolidJadeDarkSecondary = Color(0xFF05201C)

val SolidJadeDarkPrimary = Color(0xFF021412)

val SolidBronzeLightPrimary = Color(0xFFF5EFE4)

val SolidBronzeLightSecondary = Color(0xFFFCFAF4)

/**
 * This matches GradationBronzeDarkPrimary0. Lavender, Rose and Indigo follow the same rule for
 * DarkSecondary.
 */
val SolidBronzeDarkSecondary = Color(0xFF1F1402)

val SolidBronzeDarkPrimary = Color(0xFF171002)

val SolidLavenderLightPrimary = Color(0xFFF4EBFF)

val SolidLavenderLightSecondary = Color(0xFFFBF7FF)

val SolidLavenderDarkSecondary = Color(0xFF231237)

val SolidLavenderDarkPrimary = Color(0xFF18082B)

val SolidRoseLightPrimary = Color(0xFFFCEBF5)

val SolidRoseLightSecondary = Color(0xFFFFF9FD)

val SolidRoseDarkSecondary = Color(0xFF30041E)

val SolidRoseDarkPrimary = Color(0xFF1F0615)

val SolidIndigoLightPrimary = Color(0xFFEBEFFC)

val SolidIndigoLightSecondary = Color(0xFFF7F9FF)

val SolidIndigoDarkSecondary = Color(0xFF13182B)

val SolidIndigoDarkPrimary = Color(0xFF0E111A)
