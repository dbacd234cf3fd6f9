package com.cynelio.waterer.operator.model.account
