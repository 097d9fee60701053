/*
 * Defines the app's palette as immutable top-level Compose Color constants, each built from a
 * hexadecimal literal read as ARGB, with alpha in the top byte and red, green and blue below it.
 * It holds tonal hue scales, black and white alpha scales, translucent copies of three hue colors,
 * a few named basics, and per-theme light and dark background stops for gradients and solid fills.
 * Nothing is mutable. The properties are initialized once, in declaration order, and only the
 * chained light gradient stops depend on that order. Many constants repeat another constant's
 * value as their own literal, so editing one leaves its look-alike unchanged.
 */
package com.daltadex.teams.uitoolkit.theme

import androidx.compose.ui.graphics.Color

/**
 * Within each hue scale, a larger suffix means a darker shade. For example, blue05 EDF8FF is
 * nearly white and blue100 07101C is nearly black. Only blue, bronze, gray, green, jade, lavender,
 * red and yellow have 05 and 95 steps, so code that builds a name from a step number must check
 * which family it is using.
 */
val blue05 = Color(0xFFEDF8FF)
val blue10 = Color(0xFFDBF0FF)
val blue20 = Color(0xFFBFE3FF)
val blue30 = Color(0xFF96D0FF)
val blue40 = Color(0xFF64B4FA)
val blue50 = Color(0xFF3492EB)
val blue60 = Color(0xFF1170CF)
val blue70 = Color(0xFF0353A8)
val blue80 = Color(0xFF063A75)
val blue90 = Color(0xFF0A274A)
val blue95 = Color(0xFF091A30)
val blue100 = Color(0xFF07101C)

val bronze05 = Color(0xFFFAF7ED)
val bronze10 = Color(0xFFF5EDD3)
val bronze20 = Color(0xFFEDDDB4)
val bronze30 = Color(0xFFDECB92)
val bronze40 = Color(0xFFCCAF78)
val bronze50 = Color(0xFFAD8F5E)
val bronze60 = Color(0xFF876D48)
val bronze70 = Color(0xFF635039)
val bronze80 = Color(0xFF45382B)
val bronze90 = Color(0xFF302820)
val bronze95 = Color(0xFF211C18)
val bronze100 = Color(0xFF14110F)

/**
 * Cobalt has no 05 or 95 step. Its lightest step is cobalt10 and its darkest is cobalt100, and
 * cyan through violet below follow the same 10 to 100 range.
 */
val cobalt10 = Color(0xFFE5F8FF)
val cobalt20 = Color(0xFFC7EEFF)
val cobalt30 = Color(0xFF99DDFF)
val cobalt40 = Color(0xFF5EBFF7)
val cobalt50 = Color(0xFF279BE8)
val cobalt60 = Color(0xFF0A78CC)
val cobalt70 = Color(0xFF08599C)
val cobalt80 = Color(0xFF103C63)
val cobalt90 = Color(0xFF12283D)
val cobalt100 = Color(0xFF0F1A26)

val cyan10 = Color(0xFFE6F9FA)
val cyan20 = Color(0xFFB2F4F7)
val cyan30 = Color(0xFF67E7F0)
val cyan40 = Color(0xFF22C7D6)
val cyan50 = Color(0xFF00A3B5)
val cyan60 = Color(0xFF008094)
val cyan70 = Color(0xFF066070)
val cyan80 = Color(0xFF0A414D)
val cyan90 = Color(0xFF0B2A30)
val cyan100 = Color(0xFF091C21)

val gold10 = Color(0xFFF7F6DC)
val gold20 = Color(0xFFF5EAA2)
val gold30 = Color(0xFFEBD460)
val gold40 = Color(0xFFD6B220)
val gold50 = Color(0xFFBA8C00)
val gold60 = Color(0xFF996E00)
val gold70 = Color(0xFF735107)
val gold80 = Color(0xFF4D370C)
val gold90 = Color(0xFF30240D)
val gold100 = Color(0xFF21190B)

/**
 * Red, green and blue are equal at every gray step, so this scale carries no tint. The standalone
 * gray and the Webex light 0 stops below are neutral too, but they fall between or outside these
 * steps.
 */
val gray05 = Color(0xFFF7F7F7)
val gray10 = Color(0xFFEDEDED)
val gray20 = Color(0xFFDEDEDE)
val gray30 = Color(0xFFC9C9C9)
val gray40 = Color(0xFFADADAD)
val gray50 = Color(0xFF8F8F8F)
val gray60 = Color(0xFF707070)
val gray70 = Color(0xFF545454)
val gray80 = Color(0xFF3B3B3B)
val gray90 = Color(0xFF262626)
val gray95 = Color(0xFF1A1A1A)
val gray100 = Color(0xFF0F0F0F)

val green05 = Color(0xFFEDF7F5)
val green10 = Color(0xFFCEF5EB)
val green20 = Color(0xFF9FEDD8)
val green30 = Color(0xFF68DEBD)
val green40 = Color(0xFF3CC29A)
val green50 = Color(0xFF27A17A)
val green60 = Color(0xFF1D805F)
val green70 = Color(0xFF185E46)
val green80 = Color(0xFF134231)
val green90 = Color(0xFF0E2B20)
val green95 = Color(0xFF0A1C15)
val green100 = Color(0xFF07120D)

val jade05 = Color(0xFFF5F7F6)
val jade10 = Color(0xFFE6EDEA)
val jade20 = Color(0xFFD5E0DC)
val jade30 = Color(0xFFBCD1C8)
val jade40 = Color(0xFF9CB8AC)
val jade50 = Color(0xFF7C998C)
val jade60 = Color(0xFF5D756B)
val jade70 = Color(0xFF475951)
val jade80 = Color(0xFF333D39)
val jade90 = Color(0xFF262B29)
val jade95 = Color(0xFF191C1B)
val jade100 = Color(0xFF111211)

val lavender05 = Color(0xFFFCF5FF)
val lavender10 = Color(0xFFF5E8FC)
val lavender20 = Color(0xFFEAD7F7)
val lavender30 = Color(0xFFDBC2ED)
val lavender40 = Color(0xFFC3A7DB)
val lavender50 = Color(0xFFA687C4)
val lavender60 = Color(0xFF80659E)
val lavender70 = Color(0xFF5F4D78)
val lavender80 = Color(0xFF40374F)
val lavender90 = Color(0xFF2B2633)
val lavender95 = Color(0xFF1D1A21)
val lavender100 = Color(0xFF121114)

val lime10 = Color(0xFFF3F7E9)
val lime20 = Color(0xFFDDF2AE)
val lime30 = Color(0xFFBCE36F)
val lime40 = Color(0xFF93C437)
val lime50 = Color(0xFF73A321)
val lime60 = Color(0xFF588219)
val lime70 = Color(0xFF416116)
val lime80 = Color(0xFF2D4214)
val lime90 = Color(0xFF1E2B10)
val lime100 = Color(0xFF141C0C)

val mint10 = Color(0xFFE9F7F3)
val mint20 = Color(0xFFBAF5E7)
val mint30 = Color(0xFF74E8D1)
val mint40 = Color(0xFF30C9B0)
val mint50 = Color(0xFF16A693)
val mint60 = Color(0xFF148579)
val mint70 = Color(0xFF12615A)
val mint80 = Color(0xFF12423F)
val mint90 = Color(0xFF102B2A)
val mint100 = Color(0xFF0C1C1B)

val olive10 = Color(0xFFF3F5E4)
val olive20 = Color(0xFFE7EDB7)
val olive30 = Color(0xFFD3DB7B)
val olive40 = Color(0xFFB4BA43)
val olive50 = Color(0xFF999923)
val olive60 = Color(0xFF7D7A18)
val olive70 = Color(0xFF5C5813)
val olive80 = Color(0xFF403D11)
val olive90 = Color(0xFF29260D)
val olive100 = Color(0xFF1C1A0A)

val orange10 = Color(0xFFFAF4EB)
val orange20 = Color(0xFFFCE4C7)
val orange30 = Color(0xFFFFCA99)
val orange40 = Color(0xFFFF9D52)
val orange50 = Color(0xFFF26B1D)
val orange60 = Color(0xFFC74F0E)
val orange70 = Color(0xFF914017)
val orange80 = Color(0xFF59311E)
val orange90 = Color(0xFF33221B)
val orange100 = Color(0xFF211916)

val pink10 = Color(0xFFFFF2F5)
val pink20 = Color(0xFFFFE0E7)
val pink30 = Color(0xFFFFC7D2)
val pink40 = Color(0xFFFC97AA)
val pink50 = Color(0xFFF0677E)
val pink60 = Color(0xFFD43B52)
val pink70 = Color(0xFFA12A3A)
val pink80 = Color(0xFF66262D)
val pink90 = Color(0xFF3B1E21)
val pink100 = Color(0xFF241617)

val purple10 = Color(0xFFFCF2FC)
val purple20 = Color(0xFFFCE1FC)
val purple30 = Color(0xFFFAC3F8)
val purple40 = Color(0xFFF294F1)
val purple50 = Color(0xFFE060DE)
val purple60 = Color(0xFFC233C4)
val purple70 = Color(0xFF932099)
val purple80 = Color(0xFF601E66)
val purple90 = Color(0xFF3B1840)
val purple100 = Color(0xFF251329)

val red05 = Color(0xFFFFF5F6)
val red10 = Color(0xFFFFE8EA)
val red20 = Color(0xFFFFD4DA)
val red30 = Color(0xFFFFB8C1)
val red40 = Color(0xFFFC8B98)
val red50 = Color(0xFFF55868)
val red60 = Color(0xFFDB1F2E)
val red70 = Color(0xFFAB0A15)
val red80 = Color(0xFF780D13)
val red90 = Color(0xFF4F0E10)
val red95 = Color(0xFF330D0E)
val red100 = Color(0xFF1F0A0A)

val slate10 = Color(0xFFF2F4FF)
val slate20 = Color(0xFFE3E7FA)
val slate30 = Color(0xFFCED2ED)
val slate40 = Color(0xFFB0B4D9)
val slate50 = Color(0xFF8C91BD)
val slate60 = Color(0xFF6F739E)
val slate70 = Color(0xFF535573)
val slate80 = Color(0xFF393A47)
val slate90 = Color(0xFF26262B)
val slate100 = Color(0xFF1A1A1C)

val violet10 = Color(0xFFF8F2FC)
val violet20 = Color(0xFFF0E3FC)
val violet30 = Color(0xFFE2CAFC)
val violet40 = Color(0xFFC7A5FA)
val violet50 = Color(0xFFA87FF0)
val violet60 = Color(0xFF875AE0)
val violet70 = Color(0xFF643ABD)
val violet80 = Color(0xFF432C78)
val violet90 = Color(0xFF29223D)
val violet100 = Color(0xFF1B1824)

val yellow05 = Color(0xFFFFF6E3)
val yellow10 = Color(0xFFFFEBC2)
val yellow20 = Color(0xFFFFDA94)
val yellow30 = Color(0xFFFFBE4F)
val yellow40 = Color(0xFFF2990A)
val yellow50 = Color(0xFFCF7900)
val yellow60 = Color(0xFFA65E00)
val yellow70 = Color(0xFF7D4705)
val yellow80 = Color(0xFF57330A)
val yellow90 = Color(0xFF36220C)
val yellow95 = Color(0xFF24180B)
val yellow100 = Color(0xFF140E08)

/**
 * Each suffix is the alpha byte as a rounded percentage of 255. For example, 0x1A is 26, and
 * 26/255 is about 10.2%, so it is named 10. 0x0A is 10, about 3.9%, so it is named 04.
 * blackAlpha00 has the same bits as transparent.
 */
val blackAlpha00 = Color(0x00000000)
val blackAlpha04 = Color(0x0A000000)
val blackAlpha07 = Color(0x12000000)
val blackAlpha10 = Color(0x1A000000)
val blackAlpha11 = Color(0x1C000000)
val blackAlpha20 = Color(0x33000000)
val blackAlpha30 = Color(0x4D000000)
val blackAlpha40 = Color(0x66000000)
val blackAlpha50 = Color(0x80000000)
val blackAlpha60 = Color(0x99000000)
val blackAlpha70 = Color(0xB3000000)
val blackAlpha80 = Color(0xCC000000)
val blackAlpha90 = Color(0xE6000000)
val blackAlpha95 = Color(0xF2000000)
val blackAlpha100 = Color(0xFF000000)
/**
 * This is fully transparent like transparent, but its RGB bits are white rather than black. That
 * still matters when blending or animating toward it.
 */
val whiteAlpha00 = Color(0x00FFFFFF)
/**
 * The white steps are not the same as the black ones. Here 0x0D is 13, about 5.1%, and is named 05
 * instead of 04, and there is no 10 step. Pairing a black and a white overlay by suffix works only
 * for 00, 07, 11 and 20 through 100.
 */
val whiteAlpha05 = Color(0x0DFFFFFF)
val whiteAlpha07 = Color(0x12FFFFFF)
val whiteAlpha11 = Color(0x1CFFFFFF)
val whiteAlpha20 = Color(0x33FFFFFF)
val whiteAlpha30 = Color(0x4DFFFFFF)
val whiteAlpha40 = Color(0x66FFFFFF)
val whiteAlpha50 = Color(0x80FFFFFF)
val whiteAlpha60 = Color(0x99FFFFFF)
val whiteAlpha70 = Color(0xB3FFFFFF)
val whiteAlpha80 = Color(0xCCFFFFFF)
val whiteAlpha90 = Color(0xE6FFFFFF)
val whiteAlpha95 = Color(0xF2FFFFFF)
val whiteAlpha100 = Color(0xFFFFFFFF)

/**
 * The low 24 bits copy cobalt70 (08599C) and alpha 0x52 is 82/255, about 32%. The other two below
 * copy cyan40 and green50 the same way, so editing the base color leaves these unchanged.
 */
val cobalt70Alpha32 = Color(0x5208599C)
val cyan40Alpha32 = Color(0x5222C7D6)
val green50Alpha32 = Color(0x5227A17A)

/**
 * Same value as blackAlpha100, and transparent and white below equal blackAlpha00 and
 * whiteAlpha100. They are separate literals, not aliases.
 */
val black = Color(0xFF000000)

val transparent = Color(0x00000000)

val white = Color(0xFFFFFFFF)

/**
 * 858585 falls between gray50 and gray60 and is not part of the gray scale.
 */
val gray = Color(0xFF858585)

/**
 * Each theme's light Primary0 is darker than its light Secondary0. Here F0F0F0 lies between gray10
 * EDEDED and gray05 F7F7F7, and FAFAFA is lighter than gray05, so neither value is on the gray
 * scale.
 */
val gradationWebexLightPrimary0 = Color(0xFFF0F0F0)

val gradationWebexLightSecondary0 = Color(0xFFFAFAFA)

/**
 * Each light Primary1 is white, and each later theme's light Primary1 points at the previous
 * theme's light Secondary1, so all twelve light end stops through Indigo resolve to white.
 * Changing this one value changes every theme's light end stop. Each link refers to a value
 * declared above it, so keep that order if these lines are moved.
 */
val gradationWebexLightPrimary1 = white

val gradationWebexLightSecondary1 = gradationWebexLightPrimary1

/**
 * These three match gray95, gray90 and gray100 by value but are separate literals.
 */
val gradationWebexDarkPrimary0 = Color(0xFF1A1A1A)

val gradationWebexDarkSecondary0 = Color(0xFF262626)

val gradationWebexDarkPrimary1 = Color(0xFF0F0F0F)

/**
 * In every theme, dark Secondary1 equals dark Primary1, so the dark end stop is one color. Here
 * that color also matches gray100. These are separate literals, not references, so a change to one
 * must be repeated in the other.
 */
val gradationWebexDarkSecondary1 = Color(0xFF0F0F0F)

/**
 * The Jade light start stops are Jade's own literals, while its end stops come from the white
 * chain. The Bronze, Lavender, Rose and Indigo light sets follow this same shape.
 */
val gradationJadeLightPrimary0 = Color(0xFFE6F2F1)

val gradationJadeLightSecondary0 = Color(0xFFF7FCFC)

val gradationJadeLightPrimary1 = gradationWebexLightSecondary1

val gradationJadeLightSecondary1 = gradationJadeLightPrimary1

/**
 * In each theme's dark set, Secondary0 is lighter than Primary0 and Primary1 is the darkest. For
 * Jade these are 122925, 001C18 and 021412. The Webex, Bronze, Lavender, Rose and Indigo dark sets
 * keep the same ordering.
 */
val gradationJadeDarkPrimary0 = Color(0xFF001C18)

val gradationJadeDarkSecondary0 = Color(0xFF122925)

val gradationJadeDarkPrimary1 = Color(0xFF021412)

val gradationJadeDarkSecondary1 = Color(0xFF021412)

val gradationBronzeLightPrimary0 = Color(0xFFF5EFE4)

val gradationBronzeLightSecondary0 = Color(0xFFFCFAF4)

val gradationBronzeLightPrimary1 = gradationJadeLightSecondary1

val gradationBronzeLightSecondary1 = gradationBronzeLightPrimary1

val gradationBronzeDarkPrimary0 = Color(0xFF1F1402)

val gradationBronzeDarkSecondary0 = Color(0xFF2E2515)

val gradationBronzeDarkPrimary1 = Color(0xFF171002)

val gradationBronzeDarkSecondary1 = Color(0xFF171002)

val gradationLavenderLightPrimary0 = Color(0xFFF4EBFF)

val gradationLavenderLightSecondary0 = Color(0xFFFBF7FF)

val gradationLavenderLightPrimary1 = gradationBronzeLightSecondary1

val gradationLavenderLightSecondary1 = gradationLavenderLightPrimary1

val gradationLavenderDarkPrimary0 = Color(0xFF231237)

val gradationLavenderDarkSecondary0 = Color(0xFF301A4A)

val gradationLavenderDarkPrimary1 = Color(0xFF18082B)

val gradationLavenderDarkSecondary1 = Color(0xFF18082B)

val gradationRoseLightPrimary0 = Color(0xFFFCEBF5)

val gradationRoseLightSecondary0 = Color(0xFFFFF9FD)

val gradationRoseLightPrimary1 = gradationLavenderLightSecondary1

val gradationRoseLightSecondary1 = gradationRoseLightPrimary1

val gradationRoseDarkPrimary0 = Color(0xFF30041E)

val gradationRoseDarkSecondary0 = Color(0xFF40162E)

val gradationRoseDarkPrimary1 = Color(0xFF1F0615)

val gradationRoseDarkSecondary1 = Color(0xFF1F0615)

val gradationIndigoLightPrimary0 = Color(0xFFEBEFFC)

val gradationIndigoLightSecondary0 = Color(0xFFF7F9FF)

val gradationIndigoLightPrimary1 = gradationRoseLightSecondary1

val gradationIndigoLightSecondary1 = gradationIndigoLightPrimary1

val gradationIndigoDarkPrimary0 = Color(0xFF13182B)

val gradationIndigoDarkSecondary0 = Color(0xFF212536)

val gradationIndigoDarkPrimary1 = Color(0xFF0E111A)

val gradationIndigoDarkSecondary1 = Color(0xFF0E111A)

/**
 * The solid fills exist only for Jade, Bronze, Lavender, Rose and Indigo, with no Webex set. For
 * each of these themes, LightPrimary and LightSecondary equal that theme's gradation light
 * Primary0 and Secondary0, and DarkPrimary equals its gradation dark Primary1. All of them are
 * copied as literals, so a gradient edit does not carry over to the solid fills.
 */
val solidJadeLightPrimary = Color(0xFFE6F2F1)

val solidJadeLightSecondary = Color(0xFFF7FCFC)

/**
 * Jade does not follow the rule noted at Bronze. 05201C is not gradationJadeDarkPrimary0 (001C18)
 * or any other Jade gradient stop, so it has to be kept in step by hand.
 */
val solidJadeDarkSecondary = Color(0xFF05201C)

/**
 * In each solid set, DarkSecondary is declared before DarkPrimary, the reverse of the light pair.
 * Order here changes nothing, because no solid value refers to another.
 */
val solidJadeDarkPrimary = Color(0xFF021412)

val solidBronzeLightPrimary = Color(0xFFF5EFE4)

val solidBronzeLightSecondary = Color(0xFFFCFAF4)

/**
 * This matches gradationBronzeDarkPrimary0. Lavender, Rose and Indigo follow the same rule for
 * DarkSecondary.
 */
val solidBronzeDarkSecondary = Color(0xFF1F1402)

val solidBronzeDarkPrimary = Color(0xFF171002)

val solidLavenderLightPrimary = Color(0xFFF4EBFF)

val solidLavenderLightSecondary = Color(0xFFFBF7FF)

val solidLavenderDarkSecondary = Color(0xFF231237)

val solidLavenderDarkPrimary = Color(0xFF18082B)

val solidRoseLightPrimary = Color(0xFFFCEBF5)

val solidRoseLightSecondary = Color(0xFFFFF9FD)

val solidRoseDarkSecondary = Color(0xFF30041E)

val solidRoseDarkPrimary = Color(0xFF1F0615)

val solidIndigoLightPrimary = Color(0xFFEBEFFC)

val solidIndigoLightSecondary = Color(0xFFF7F9FF)

val solidIndigoDarkSecondary = Color(0xFF13182B)

val solidIndigoDarkPrimary = Color(0xFF0E111A)
