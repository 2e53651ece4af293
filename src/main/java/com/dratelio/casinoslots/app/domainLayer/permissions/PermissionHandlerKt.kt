package com.dratelio.casinoslots.app.domainLayer.permissions
