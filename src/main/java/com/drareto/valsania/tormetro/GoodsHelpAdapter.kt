package com.drareto.valsania.tormetro

/** The help-sell goods list adapter, which the screens of this package name GoodsHelpAdapter. */
typealias GoodsHelpAdapter = app.tormetro.ui.GoodsItemOptionProvider
