package com.daltadex.teams.ui.device

// test tags used for integration and accessibility tests
const val DEVICE_LIST_TEST_ITEM_TAG = "device_list_test_item_tag"
/**
 * Tests find views by these strings, so changing a value breaks them.
 */
const val DEVICE_LIST_TEST_TAG = "device_list_test_tag"
const val EMPTY_RECENT_DEVICE_LIST_TEST_TAG = "empty_recent_device_test_tag"
