package kz.fentabex.bizbirgemiz.ui.aitu

/**
 * The page AituFragment opens first: the start page of the trusted site in [trustedUris].
 */
const val STARTING_URL = "https://aitubirge.kz/"
